/*
 * BiFunction that forwards a list and a Boolean to ExamRegistrationViewModel.mapTabState together
 * with the view model given at construction, so the mapping fits where a two-argument function is
 * expected.
 */
package exam;

import com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class TabStateMapper implements BiFunction {
	public final ExamRegistrationViewModel viewModel;
	public TabStateMapper(ExamRegistrationViewModel viewModel) {
		this.viewModel = viewModel;
	}
	@Override 	public BiFunction andThen(Function function) {
		return BiFunction.super.andThen(function);
	}
	@Override
	public final java.lang.Object apply(java.lang.Object obj, java.lang.Object obj2) {
		return ExamRegistrationViewModel.mapTabState(viewModel, (List) obj, (Boolean) obj2);
	}
}
