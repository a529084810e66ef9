/*
 * Gson reads the JSON key access_token into accessToken; a reply without that key leaves
 * getAccessToken() returning null.
 */
package com.velsazo.mijnstucommapp.models.authentication;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a login: the access token the app sends on later calls.
 */
public final class Login implements Serializable {
    @SerializedName("access_token")
    private String accessToken;

    public final String getAccessToken() {
        return this.accessToken;
    }
}
