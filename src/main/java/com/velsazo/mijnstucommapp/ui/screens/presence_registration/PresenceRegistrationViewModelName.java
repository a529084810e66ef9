/*
 * Returns the presence registration view model's fully qualified class name as a fixed string.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

public final class PresenceRegistrationViewModelName {
    public static String getViewModelClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.presence_registration.PresenceRegistrationViewModel";
    }
}
