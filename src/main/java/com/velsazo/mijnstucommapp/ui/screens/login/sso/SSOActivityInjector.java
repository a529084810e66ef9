/*
 * Injection entry point that SSOActivityBase.injectOnce calls on the activity component.
 */
package com.velsazo.mijnstucommapp.ui.screens.login.sso;

public interface SSOActivityInjector {

    void inject(SSOActivity activity);
}
