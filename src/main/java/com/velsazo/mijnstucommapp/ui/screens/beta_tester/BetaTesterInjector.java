/*
 * Contract that the activity component is cast to, so that inject can fill in the dependencies of
 * a BetaTesterActivity.
 */
package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

public interface BetaTesterInjector {
    public abstract void inject(BetaTesterActivity activity);
}
