/*
 * A BiFunction that fixes a boolean flag and forwards it with its two Boolean arguments to
 * computeLoadingVisible on every apply.
 */
package app.ui;

import java9.util.function.BiFunction;
import java9.util.function.Function;

public final class FlagBooleanFunction implements BiFunction {
   public final boolean flag;

   public FlagBooleanFunction(boolean flag) {
      this.flag = flag;
   }

   public final BiFunction andThen(Function function) {
      return BiFunction.super.andThen(function);
   }

   public final Object apply(Object first, Object second) {
      return NavigationViewModel.computeLoadingVisible(this.flag, (Boolean)first, (Boolean)second);
   }
}
