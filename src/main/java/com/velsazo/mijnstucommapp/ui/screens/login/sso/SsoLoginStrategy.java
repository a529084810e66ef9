package com.velsazo.mijnstucommapp.ui.screens.login.sso;

/**
 * One implementation per SSO login method. extractAccessToken receives every finished page URL,
 * not only the redirect.
 */
public interface SsoLoginStrategy {

    String extractAccessToken(String url);

    String getLoginUrl();
}
