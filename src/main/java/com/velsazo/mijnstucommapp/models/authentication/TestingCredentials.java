package com.velsazo.mijnstucommapp.models.authentication;

/**
 * Stores testing credentials for login to the server.
 */
public final class TestingCredentials extends Credentials {

    public final String getAccesstoken() {
        return this.accesstoken;
    }

    public final void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    private String accesstoken;

    /** Returns null when no access token is set. */
    public final Boolean isLoginNeeded() {
        // An empty token means login is needed, and a non-empty token means it is not.
        return this.accesstoken != null ? Boolean.valueOf(this.accesstoken.length() == 0) : null;
    }
}
