package com.velsazo.mijnstucommapp.ui.screens.login.sso;

/**
 * One implementation per SSO login method. parseAccessToken receives every finished page URL,
 * not only the redirect.
 */
public interface SsoLoginStrategy {

    String parseAccessToken(String url);

    String getLoginUrl();
}
