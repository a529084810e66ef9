/*
 * Wraps NavigationViewModel.isLoadingFinished as a stateless BiFunction, shared through one
 * instance.
 */
package app.ui;

import java9.util.function.BiFunction;
import java9.util.function.Function;

public final class BooleanPairFunction implements BiFunction {
   public static final BooleanPairFunction INSTANCE = new BooleanPairFunction();

   private BooleanPairFunction() {
   }

   public final BiFunction andThen(Function function) {
      return BiFunction.super.andThen(function);
   }

   /**
    * Both arguments are cast to Boolean; any other type throws ClassCastException.
    */
   public final Object apply(Object first, Object second) {
      return NavigationViewModel.isLoadingFinished((Boolean)first, (Boolean)second);
   }
}
