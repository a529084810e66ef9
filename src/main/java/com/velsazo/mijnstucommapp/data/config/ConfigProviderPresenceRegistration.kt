/*
 * Reads presence-registration timing values from config once, when the provider is constructed,
 * while the timetable flag comes from a bundled boolean resource instead of config.
 */
package com.velsazo.mijnstucommapp.data.config

import com.velsazo.fontys.R
import app.util.ResourcesUtil

class ConfigProviderPresenceRegistration : BaseConfigProvider() {

    override fun moduleName(): String {
        return "presence_registration"
    }

    val maximumRegistrationTimeAfterStart = getIntWithVisibilityCheck("maximum_registrationtime_after_start")

    val registerTimeBeforeStart = getIntWithVisibilityCheck("registertime_before_start")

    val maximumAllowedAwayTime = getIntWithVisibilityCheck("maximum_allowed_away_time")

    fun shouldUseTimetableInPresenceRegistration(): Boolean {
        return ResourcesUtil.getBooleanResource(R.bool.uses_event_id_presence_registration)
    }
}
