/*
 * Adapts RegistrationViewModel.getPlaceholderTextRes to the untyped java9 BiFunction, pairing the
 * stored view model with two call arguments to get a placeholder text resource. apply casts the
 * first argument to List and the second to Boolean, so other types throw ClassCastException.
 */
package enrollment.progress;

import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class RegistrationLoadFunction implements BiFunction {
  public final RegistrationViewModel viewModel;

  public RegistrationLoadFunction(RegistrationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public BiFunction andThen(Function function) {
    return BiFunction.super.andThen(function);
  }

  @Override
  public final Object apply(Object first, Object second) {
    return RegistrationViewModel.getPlaceholderTextRes(viewModel, (List)first, (Boolean)second);
  }
}
