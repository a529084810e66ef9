package studyprogress;

import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;

import java.util.List;

import java9.util.function.BiFunction;

/**
 * Passes the flag and the study progress list on to the view model.
 */
public final class ProgressVisibilityFunction implements BiFunction {
    /**
     * Stateless, so a single shared instance is used.
     */
    public static final ProgressVisibilityFunction INSTANCE = new ProgressVisibilityFunction();

    private ProgressVisibilityFunction() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // This takes the flag first and the list second, the reverse of ProgressCombiner.
        return StudyProgressOverviewViewModel.getPlaceholder((Boolean) obj, (List) obj2);
    }
}
