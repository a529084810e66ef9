/*
 * Fetches content items from the support API by a numeric id and exposes four content type ids
 * read from integer resources. The ids are static finals, so each resource is read once, when the
 * class is initialised. The disclaimer and privacy ids are reached through the Companion getters
 * or the static getters. The study-progress and attendance ids are public fields.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.Content;

import app.util.ResourcesUtil;
import ui.state.Resource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ContentRepository extends BaseRepository {
    public static final Companion Companion = new Companion(null);
    private static final int disclaimerTypeId = ResourcesUtil.getIntegerResource(R.integer.terra_type_content_disclaimer);
    private static final int privacyTypeId = ResourcesUtil.getIntegerResource(R.integer.terra_type_content_privacy);
    public static final int studyProgressDisclaimerTypeId = ResourcesUtil.getIntegerResource(R.integer.terra_type_content_study_progress_disclaimer);
    public static final int attendanceDisclaimerTypeId = ResourcesUtil.getIntegerResource(R.integer.terra_type_content_attendance_disclaimer);

    /**
     * The int is passed unchanged to getSupportApi().getContent. A new LiveData per call means
     * each caller observes only the result of its own request.
     */
    public final MutableLiveData<Resource<Content>> getContent(int i, boolean isManualRefresh) {
        MutableLiveData<Resource<Content>> mutableLiveData = new MutableLiveData<>();
        executeCall(getSupportApi().getContent(i), mutableLiveData, isManualRefresh);
        return mutableLiveData;
    }

    /**
     * Both Companion getters forward to the static getters below, so either access path returns
     * the same value read at class initialisation.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getDisclaimerTypeId() {
            return ContentRepository.getDisclaimerType();
        }

        public final int getPrivacyTypeId() {
            return ContentRepository.getPrivacyType();
        }
    }

    public static final int getDisclaimerType() {
        return disclaimerTypeId;
    }

    public static final int getPrivacyType() {
        return privacyTypeId;
    }
}
