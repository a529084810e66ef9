package app.util

import android.util.Base64
import java.nio.charset.StandardCharsets

object JwtDecoder: BaseHelper() {

    /**
     * Extract the payload from the supplied JWT and return it in decoded JSON representation
     *
     * @param jwtEncoded The JWT to decode
     */
    @JvmStatic
    fun decodeJwtPayload(jwtEncoded: String): String {
        // A JWT is header.payload.signature; input with no dot throws when index 1 is read.
        val split = jwtEncoded.split(Regex("\\.")).toTypedArray()
        return decodeBase64(split[1])
    }

    /**
     * Base64 decode the provided string
     *
     * @param str The base64 encoded string to decode
     */
    private fun decodeBase64(str: String): String {
        // The JWT payload uses URL-safe Base64, which is decoded here to UTF-8 JSON text.
        val bytes = Base64.decode(str, Base64.URL_SAFE)
        return String(bytes, StandardCharsets.UTF_8)
    }
}
