package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import dagger.internal.Preconditions;

public final class PresenceRegistrationViewModelNameResolver {
    public static String getViewModelClassName() {
        // Passes the literal through Preconditions.checkNotNullFromProvides before returning it.
        return Preconditions.checkNotNullFromProvides(PresenceRegistrationViewModelName.getViewModelClassName());
    }
}
