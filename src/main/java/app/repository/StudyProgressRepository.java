/*
 * Loads study progress data from getApi(): the list of progresses and the study program for one
 * progress. It also loads the disclaimer content through the parent ContentRepository. Each
 * request goes into a new LiveData through executeCall, with the button flag passed through.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.content.Content;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import org.jetbrains.annotations.NotNull;
import ui.state.Resource;

import java.util.List;

public final class StudyProgressRepository extends ContentRepository {

    @NotNull
    public final MutableLiveData<Resource<List<StudyProgress>>> getStudyProgresses(boolean fromButton) {
        MutableLiveData<Resource<List<StudyProgress>>> liveData = new MutableLiveData<>();
        executeCall(getApi().getStudyProgress(), liveData, fromButton);
        return liveData;
    }

    @NotNull
    public final MutableLiveData<Resource<StudyProgramWrapper>> getStudyProgram(@NotNull StudyProgress studyProgress, boolean fromButton) {
        MutableLiveData<Resource<StudyProgramWrapper>> liveData = new MutableLiveData<>();
        // The program is requested by the progress's exam program value, so a progress must be
        // loaded first, e.g. from getStudyProgresses.
        executeCall(getApi().getStudyProgramByExam(studyProgress.getExamProgram()), liveData, fromButton);
        return liveData;
    }

    @NotNull
    public final MutableLiveData<Resource<Content>> getContent(boolean fromButton) {
        // Loads the study progress disclaimer content.
        return getContent(ContentRepository.studyProgressDisclaimerTypeId, fromButton);
    }
}
