package com.velsazo.mijnstucommapp.ui.screens.login.sso

import com.velsazo.fontys.BuildConfig
import com.velsazo.mijnstucommapp.data.config.ConfigProviderLogin
import app.util.ErrorReporter

/**
 * A strategy that detects a URL containing an access token and extracts it.
 *
 * @param scheme The scheme a redirect URL must contain.
 * @param configProvider Provides the login endpoint.
 */
class AccessTokenSsoStrategy(
    private val scheme: String,
    private val configProvider: ConfigProviderLogin
) : SsoLoginStrategy {
    /**
     * Returns the text after the first "access_token=" only when the URL contains the scheme;
     * every other path returns an empty string.
     */
    override fun parseAccessToken(url: String): String {
        if(url.contains(scheme)) {
            val split1 = url.split("access_token=".toRegex()).toTypedArray()

            // A URL without "access_token=" splits into a single part, so there is nothing to
            // return.
            if(split1.size < 2) {
                return ""
            }

            // get the portion of the URL after 'access_token=', eg 'properly_encrypted_token&foo=bar&some=param'
            val tokenPlusAdditionalParams = split1[1]

            val accessToken = tokenPlusAdditionalParams.substringBefore("&")

            if(accessToken.isNotEmpty()) {
                return accessToken
            }

            // something went wrong while trying to save an access token, record the error
            if(BuildConfig.BUILD_TYPE == "external") {
                // The full URL is reported only in "external" builds; other build types return the
                // empty string silently.
                val errorMsg = AccessTokenSsoStrategy::class.java.simpleName + "_parseAccessToken(url) - " + url + ", split1: " + split1 + " "
                ErrorReporter.recordException(errorMsg, IllegalStateException(errorMsg))
            }
        }

        return ""
    }

    override fun getLoginUrl(): String =
        configProvider.getLoginEndpoint()

    companion object
}
