/*
 * Two-argument function that casts its inputs to LoginMethod and UserType and returns
 * LoginViewModel.isExternalDemoLogin for them. Passing any other argument types throws
 * ClassCastException. One shared INSTANCE is used.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import java9.util.function.BiFunction;
import java9.util.function.Function;


// Hoofd = login method
// bijlage = user type
public final class LoginAvailabilityCombiner implements BiFunction {
    public static final LoginAvailabilityCombiner INSTANCE = new LoginAvailabilityCombiner();

    private LoginAvailabilityCombiner() {
        super();
    }

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object hoofdLoginMethod, Object bijlageUserType) {
        return LoginViewModel.isExternalDemoLogin((LoginMethod) hoofdLoginMethod, (UserType) bijlageUserType);
    }

}
