package com.velsazo.mijnstucommapp.ui.screens.login.sso

import android.net.Uri
import android.os.Build
import com.google.gson.JsonParseException
import com.velsazo.fontys.BuildConfig
import com.velsazo.mijnstucommapp.data.config.ConfigProviderLogin
import org.json.JSONException
import org.json.JSONObject
import app.util.ErrorReporter
import app.util.JwtDecoder
import app.util.StringUtils

/**
 * A strategy that handles the OAuth/OIDC flow involving an ID Token and a nonce.
 * This class creates its own nonce and builds its own initial URL.
 *
 * @param configProvider The configProvider containing all necessary configuration values.
 */
class IdTokenSsoStrategy(
    private val scheme: String,
    private val configProvider: ConfigProviderLogin
) : SsoLoginStrategy {

    // The nonce is generated per instance and sent along with the login request.
    private val nonce: String = StringUtils.randomAlphanumeric(32)

    // The initial URL is built here using the provider and the generated nonce.
    private val authUrl: String = Uri.Builder()
        .appendQueryParameter("client_id", configProvider.getLoginClientId())
        .appendQueryParameter("response_type", configProvider.getLoginResponseType())
        .appendQueryParameter("state", configProvider.getLoginState())
        .appendQueryParameter("scope", configProvider.getLoginScope())
        .appendQueryParameter("response_mode", configProvider.getLoginResponseMode())
        .appendQueryParameter("redirect_uri", configProvider.getLoginRedirectURI())
        .appendQueryParameter("nonce", nonce)
        .appendQueryParameter("login_hint", configProvider.getLoginLoginHint())
        .build().toString()

    /**
     * Returns the initial login URL constructed within this class.
     */
    override fun getLoginUrl(): String =
        configProvider.getLoginEndpoint() + authUrl

    /**
     * Returns the access token only when the URL carries the scheme and an id_token whose payload
     * nonce equals this instance's nonce; otherwise returns an empty string.
     */
    override fun parseAccessToken(url: String): String {
        // check if the URL is the ID token redirect url
        if (!url.contains("id_token") || !url.contains(scheme)) {
            return ""
        }

        try {
            // Validate the nonce of the ID token before extracting the access token.
            val split1 = url.split("id_token=".toRegex()).toTypedArray()
            if (split1.size < 2) {
                return ""
            }
            val encodedPayload = split1[1]
            val decodedPayload = JwtDecoder.decodeJwtPayload(encodedPayload)

            val payload = JSONObject(decodedPayload)
            // getString throws JSONException when the payload has no "nonce"; the catch below
            // reports it and the method returns an empty string.
            val responseNonce = payload.getString("nonce")

            if (isNonceValid(responseNonce)) {
                return extractAccessToken(url)
            }

        } catch (e: JSONException) {
            val msg =
                "{" + IdTokenSsoStrategy::class.java + "." + "simpleName}_onWebViewPageFinished() - something went wrong: $e"
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                ErrorReporter.recordException(msg, JSONException(e))
            } else {                        // JSONException(Throwable) is only available from API 27 on
                ErrorReporter.recordException(msg, JsonParseException(e))
            }
        }
        return ""
    }

    private fun isNonceValid(responseNonce: String): Boolean {
        // The nonce is created once per instance, so a redirect must be parsed by the same
        // instance whose loginUrl started the login, or validation fails.
        return nonce == responseNonce
    }

    private fun extractAccessToken(url: String): String {
        val accessTokenSplitIdentifier = "access_token="
        val accessTokenAndMoreSplit = url.split(accessTokenSplitIdentifier.toRegex())
            .toTypedArray()

        // No "access_token=" in the redirect means no token, even when the nonce matched.
        if (accessTokenAndMoreSplit.size < 2) {
            return ""
        }

        // get the access token portion of the URL, eg 'properly_encrypted_token&foo=bar&some=param'
        val accessTokenAndAdditionalParams = accessTokenAndMoreSplit[1]
        val accessTokenIdentifier = "&"
        val accessTokenSplit = accessTokenAndAdditionalParams.split(accessTokenIdentifier.toRegex())
            .toTypedArray()
        // Keeps only the text before the first '&', e.g. "abc123&expires_in=3600" gives "abc123".
        val accessToken = accessTokenSplit[0]

        if (accessToken.isNotEmpty()) {
            return accessToken
        }

        // something went wrong while trying to save an access token, record the error
        if (BuildConfig.BUILD_TYPE == "external") {
            // The report is sent only in "external" builds and includes both split results to show
            // where extraction produced an empty token.
            val errorMsg =
                IdTokenSsoStrategy::class.java.simpleName + "_saveAccessToken(url) - " + url + ", split1: " + accessTokenAndMoreSplit + ", split2: " + accessTokenSplit
            ErrorReporter.recordException(errorMsg, IllegalStateException(errorMsg))
        }
        return ""
    }

    companion object
}
