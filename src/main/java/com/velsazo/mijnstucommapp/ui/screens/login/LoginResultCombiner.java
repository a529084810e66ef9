/*
 * Two-argument function that casts its inputs to LoginMethod and UserType and returns
 * LoginViewModel.isStudentDemoLogin for them. Wrong argument types throw ClassCastException. One
 * shared INSTANCE is used.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import java9.util.function.BiFunction;
import java9.util.function.Function;


// Hoofd = login method
// Bijlage = user type
public final class LoginResultCombiner implements BiFunction {
    public static final LoginResultCombiner INSTANCE = new LoginResultCombiner();

    private LoginResultCombiner() {
        super();
    }

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object hoofdLoginMethod, Object bijlageUserType) {
        return LoginViewModel.isStudentDemoLogin((LoginMethod) hoofdLoginMethod, (UserType) bijlageUserType);
    }

}
