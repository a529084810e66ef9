/*
 * The sign-in methods that the combiners pair with a UserType.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

public enum LoginMethod {
    LDAP,
    SURFCONEXT,
    OAUTH,
    MSAL,
    DEMO,
    AUTO
}
