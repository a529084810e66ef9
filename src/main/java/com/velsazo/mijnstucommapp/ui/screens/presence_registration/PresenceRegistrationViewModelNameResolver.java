package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import id.d_2;

public final class PresenceRegistrationViewModelNameResolver implements
        ld.a_2 {
    public static String getViewModelClassName() {
        // Passes the literal through d_2.d before returning it.
        return d_2.d(PresenceRegistrationViewModelName.getViewModelClassName());
    }
}
