/*
 * Declares the injection entry point that HiltBaseFragment calls on the presence fragment.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

public interface PresenceRegistrationInjector {
    void inject(PresenceRegistrationFragment presenceRegistrationFragment);
}
