package com.velsazo.mijnstucommapp.models.user

import java.io.Serializable

/**
 * A programme logo: type says how data is given, "url" for an image address or "base64" for the
 * encoded image itself.
 */
data class StudentCardLogo(val type: String?, val data: String?) : Serializable
