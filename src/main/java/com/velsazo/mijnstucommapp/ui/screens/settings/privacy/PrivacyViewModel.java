/*
 * Loads the privacy statement from a ContentRepository into the privacyStatement MediatorLiveData,
 * then derives the screen's LiveData from it: the state text, the description, whether the
 * statement is empty, and placeholder and screen states driven by loading. Each call to
 * loadPrivacyStatement adds the repository LiveData as another source. onContentLoaded mirrors
 * each resource's status into loadingFlag and publishes only resources that carry data. Loading
 * starts in the constructor, runs again when the splash finishes, and is forced to refresh when
 * the placeholder is reset.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.privacy;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.Content;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.repository.ContentRepository;
import ui.state.Resource;

public final class PrivacyViewModel extends NavigationViewModel {
    private final MediatorLiveData<Content> privacyStatement = new MediatorLiveData<>();
    private final ContentRepository repository = new ContentRepository();

    public PrivacyViewModel() {
        super(null, null, null, null, 15, null);
        loadPrivacyStatement(false);
    }

    /**
     * Returns the no-internet text only when appVisible is explicitly false and the content lacks
     * a title or a description; every other case gets the empty-state text. Example: appVisible
     * false, title "Privacy", empty description gives no_internet. appVisible null, with any
     * content, gives empty_state.
     */
    private static Integer getEmptyStateText(Boolean appVisible, Content content) {
        int text;
        if (appVisible != null && !appVisible) {
            CharSequence title = content != null ? content.getTitle() : null;
            if (title != null && title.length() != 0) {
                CharSequence description = content != null ? content.getDescription() : null;
                if (description != null && description.length() != 0) {
                    text = R.string.fragment_privacy_empty_state_text;
                } else {
                    text = R.string.fragment_privacy_placeholder_no_internet;
                }
            } else {
                text = R.string.fragment_privacy_placeholder_no_internet;
            }
        } else {
            text = R.string.fragment_privacy_empty_state_text;
        }
        return text;
    }

    private void onContentLoaded(Resource<Content> resource) {
        if (resource != null) {
            // Every resource updates the flag, with or without data. LOADING turns it on and any
            // other status turns it off.
            loadingFlag.setValue(resource.status == Status.LOADING);
            // A resource without data leaves the previously shown statement in place.
            if (resource.hasData()) {
                privacyStatement.setValue(resource.getData());
            }
        }
    }

    @Override
    public void resetPlaceHolder() {
        // The placeholder flag is raised before the reload that bypasses cached content.
        placeHolderFlag.setValue(Boolean.TRUE);
        loadPrivacyStatement(true);
    }

    private void loadPrivacyStatement(boolean refreshRequired) {
        privacyStatement.addSource(repository.getContent(ContentRepository.Companion.getPrivacyTypeId(), refreshRequired),
                resource -> onContentLoaded(resource));
    }

    public final LiveData<Integer> getStateText() {
        // Each call builds a new combined LiveData that reruns getEmptyStateText whenever
        // appVisible or the statement changes.
        return LiveDataCombineKt.combine(appVisible, privacyStatement, (visible, content) -> getEmptyStateText(visible, content));
    }

    public final LiveData<String> getStatementDescription() {
        LiveData<String> map = Transformations.map(privacyStatement, content -> content.getDescription());
        return map;
    }

    public final LiveData<Boolean> isStatementEmpty() {
        // A null content counts as empty: the first test is then true, and the short-circuit skips
        // the second getDescription call.
        LiveData<Boolean> map = Transformations.map(privacyStatement,
                content -> (content != null ? content.getDescription() : null) == null
                        || content.getDescription().length() == 0);
        return map;
    }

    @Override
    public void onSplashFinished() {
        loadPrivacyStatement(false);
    }

    /** Shown (true) once loading is over, when the given condition holds. */
    public LiveData<Boolean> getPlaceHolderState(boolean show) {
        // loadingFlag being null counts as not loading. So with show true, the result is already
        // true before any load has reported.
        return Transformations.map(loadingFlag, loading -> show && !Boolean.TRUE.equals(loading));
    }

    /** Loading while there is no statement to show yet. */
    public LiveData<Boolean> getScreenState(String description) {
        // description is fixed when this is called, so only changes to loadingFlag move the
        // result. Example: loading true with description "" gives true; loading true with "Text"
        // gives false.
        return Transformations.map(loadingFlag, loading -> Boolean.TRUE.equals(loading) && (description == null || description.isEmpty()));
    }
}
