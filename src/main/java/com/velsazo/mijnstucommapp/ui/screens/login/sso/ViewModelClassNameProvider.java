/*
 * Returns SSOViewModel's fully qualified class name as a fixed string.
 */
package com.velsazo.mijnstucommapp.ui.screens.login.sso;

public final class ViewModelClassNameProvider {

    public static String getClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.login.sso.SSOViewModel";
    }
}
