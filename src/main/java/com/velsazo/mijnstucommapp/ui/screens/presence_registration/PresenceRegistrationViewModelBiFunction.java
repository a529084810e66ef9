/*
 * Adapts PresenceRegistrationViewModel.getTitleText to a raw java9 BiFunction, casting the
 * arguments to PresenceState and String, so other types throw ClassCastException; andThen only
 * delegates to the interface default.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class PresenceRegistrationViewModelBiFunction implements
        BiFunction {
    public final PresenceRegistrationViewModel viewModel;

    public PresenceRegistrationViewModelBiFunction(PresenceRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return PresenceRegistrationViewModel.getTitleText(this.viewModel, (PresenceState) obj, (String) obj2);
    }
}
