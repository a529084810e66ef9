/*
 * A two-argument function that takes a Step and a Predicate. It returns, as an Object, the
 * available answers that the view model computes for them, using the view model captured at
 * construction.
 */
package brivarex;

import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests.TalentWizardStepInterestsViewModel;

import java9.util.function.BiFunction;
import java9.util.function.Function;
import java9.util.function.Predicate;

public final class StepsSelectFunction implements BiFunction {
    public final TalentWizardStepInterestsViewModel viewModel;

    public StepsSelectFunction(TalentWizardStepInterestsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object step, Object predicate) {
        // The step and predicate are cast before the call, so a mismatched argument fails with
        // ClassCastException.
        return TalentWizardStepInterestsViewModel.access$getFilteredAnswers$computeAvailableAnswers(viewModel, (Step) step, (Predicate) predicate);
    }
}
