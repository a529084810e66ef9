/*
 * Adapts StudyProgressOverviewViewModel.getPlaceholderType to a raw two-argument BiFunction,
 * passing the view model captured at construction. apply casts its first argument to List and its
 * second to Boolean, and throws ClassCastException on other types.
 */
package studyprogress;

import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;

import java.util.List;

import java9.util.function.BiFunction;

/**
 * Passes the study progress list and the flag on to the view model.
 */
public final class ProgressCombiner implements BiFunction {
    public final StudyProgressOverviewViewModel viewModel;

    public ProgressCombiner(StudyProgressOverviewViewModel studyProgressOverviewViewModel) {
        this.viewModel = studyProgressOverviewViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return StudyProgressOverviewViewModel.getPlaceholderType(this.viewModel, (List) obj, (Boolean) obj2);
    }
}
