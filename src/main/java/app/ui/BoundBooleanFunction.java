/*
 * A BiFunction that carries a value and a view model and passes both, along with its two Boolean
 * arguments, to computePlaceholderVisible.
 */
package app.ui;

import java9.util.function.BiFunction;
import java9.util.function.Function;

public final class BoundBooleanFunction implements BiFunction {
   public final Object value;
   public final NavigationViewModel viewModel;

   public BoundBooleanFunction(Object value, NavigationViewModel viewModel) {
      this.value = value;
      this.viewModel = viewModel;
   }

   public final BiFunction andThen(Function function) {
      return BiFunction.super.andThen(function);
   }

   /**
    * The captured fields come first, followed by the arguments cast to Boolean.
    */
   public final Object apply(Object first, Object second) {
      return NavigationViewModel.computePlaceholderVisible(this.value, this.viewModel, (Boolean)first, (Boolean)second);
   }
}
