/*
 * Reads the login module's settings: toggle and button colors, client id, endpoint, scopes, hint,
 * redirect URI, response values, state and the login method. Every getter goes through
 * getStringWithVisibilityCheck, so a hidden module or a missing key yields an empty string, which
 * each getter maps to its own fallback. The default configHandler is forced non-null with !!, so
 * building this class with no arguments needs ConfigHandler.getInstance() to return a handler.
 */
package com.velsazo.mijnstucommapp.data.config

import android.graphics.Color
import app.util.AppLogger
import com.velsazo.mijnstucommapp.ui.screens.login.LoginMethod
import java.util.ArrayList
import java.util.Locale

/**
 * A class which reads information from [ConfigHandler] regarding logins.
 *
 * @param logging The logger used to report an unknown login type.
 * @param configHandler The Config Handler which is used to initialize [module]. Usually the singleton [ConfigHandler.getInstance] which is the default value.
 *
 * @constructor
 */
class ConfigProviderLogin(
	private var logging: AppLogger = AppLogger.shared,
	configHandler: ConfigHandler = ConfigHandler.getInstance()!!,
) : BaseConfigProvider(configHandler) {

	override fun moduleName(): String =
		"login"

	/**
	 * Empty and unparseable values both give 0, so a bad config color never throws from this
	 * getter.
	 */
	fun getLoginAsExternalToggleColor(): Int =
		getStringWithVisibilityCheck(key = "login_as_external_toggle_color").let {
			if (it.isNotEmpty()) {
				try {
					Color.parseColor(it)
				} catch (e: IllegalArgumentException) {
					0
				}
			} else {
				0
			}
		}

	fun getLoginAsStudentToggleColor(): Int =
		getStringWithVisibilityCheck(key = "login_as_student_toggle_color").let {
			if (it.isNotEmpty()) {
				try {
					Color.parseColor(it)
				} catch (e: IllegalArgumentException) {
					0
				}
			} else {
				0
			}
		}

	fun getLoginButtonColor(): Int =
		getStringWithVisibilityCheck(key = "button_color").let {
			if (it.isNotEmpty()) {
				try {
					Color.parseColor(it)
				} catch (e: IllegalArgumentException) {
					0
				}
			} else {
				0
			}
		}

	fun getLoginButtonTextColor(): Int =
		getStringWithVisibilityCheck(key = "button_text_color").let {
			// There is no emptiness check here; an empty string also fails inside parseColor, and
			// the catch of any Exception turns it into 0.
			try {
				Color.parseColor(it).let { color ->
					color
				}
			} catch (exception: Exception) {
				0
			}
		}

	fun getLoginClientId(): String =
		getStringWithVisibilityCheck(key = "client_id").let {
			if (it.isEmpty()) {
				"app-client.example"
			} else {
				it
			}
		}

	fun getLoginEndpoint(): String =
		getStringWithVisibilityCheck(key = "endpoint")

	/**
	 * Splits on bare commas without trimming: "a,b" gives [a, b], "a, b" keeps the leading space
	 * on the second entry, and an empty value gives a one-element list holding an empty string.
	 */
	fun getLoginExtraScopesToConsent(): List<String> =
		ArrayList(listOf(*getStringWithVisibilityCheck(key = "extra_scopes_to_consent").split(Regex(",")).toTypedArray()))

	fun getLoginLoginHint(): String =
		getStringWithVisibilityCheck(key = "login_hint")

	fun getLoginRedirectURI(): String =
		getStringWithVisibilityCheck(key = "redirect_URI")

	fun getLoginResponseMode(): String =
		getStringWithVisibilityCheck(key = "response_mode")

	fun getLoginResponseType(): String =
		getStringWithVisibilityCheck(key = "response_type").let {
			if (it.isEmpty()) {
				"token id_token"
			} else {
				it
			}
		}

	fun getLoginScope(): String =
		getStringWithVisibilityCheck(key = "scope").let {
			if (it.isEmpty()) {
				"query"
			} else {
				it
			}
		}

	fun getLoginState(): String =
		getStringWithVisibilityCheck(key = "state").let {
			if (it.isEmpty()) {
				"demo"
			} else {
				it
			}
		}

	fun getLoginType(): LoginMethod =
		getStringWithVisibilityCheck(key = "type").let {
			try {
				if (it.isNotEmpty()) {
					// Locale.ROOT keeps uppercasing the same across device locales, so "ldap"
					// matches LDAP; a name with no matching LoginMethod constant makes valueOf
					// throw IllegalArgumentException.
					LoginMethod.valueOf(it.uppercase(Locale.ROOT))
				} else {
					LoginMethod.LDAP
				}
			} catch (e: IllegalArgumentException) {
				logging.logError("$baseConfigTag" + "_getLoginType() - no loginType found for loginTypeString: $it", Throwable(e))
				// Unknown types are logged and then get the same LDAP fallback as an empty value.
				LoginMethod.LDAP
			}
		}

}
