/*
 * Keeps the user's notification settings in one MediatorLiveData fed by repository calls, and
 * exposes the list and a placeholder type derived from it. Settings load once in init and again in
 * onSplashFinished. Each load or toggle adds another source to the same mediator. Callbacks update
 * loadingFlag, the list, or a message id posted through pageIndexEvent. A toggle flips the flag on
 * the given object before the request, and on success writes that object into the list by id.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ui.NavigationViewModel
import app.ui.LiveDataCombineKt.combine
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType
import com.velsazo.mijnstucommapp.models.enums.Status
import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting
import ui.state.Resource
import app.repository.NotificationRepository

class NotificationSettingsViewModel : NavigationViewModel() {

    private val service: NotificationRepository by lazy { NotificationRepository() }
    private val settings = MediatorLiveData<MutableList<NotificationSetting>>()

    private fun loadSettings() {
        loadingFlag.value = true
        settings.addSource(service.getNotificationSettings()) { handleSettingsResult(it) }
    }

    private fun handleSettingsResult(resource: Resource<List<NotificationSetting>>) {
        loadingFlag.value = resource.status == Status.LOADING
        // Stored as a mutable list so updateSettingInList can replace entries in place.
        if (resource.hasData()) settings.value = resource.data as MutableList<NotificationSetting>
        if (resource.hasError()) {
            val error = resource.response!!.error
            // -200 marks a missing internet connection
            if (error.code != -200) {
                pageIndexEvent.value = R.string.settings_notification_change_error
            }
        }
    }

    private fun updateSettingInList(setting: NotificationSetting) {
        // Nothing is updated before a first list has arrived.
        val settings = settings.value ?: return
        // Every entry with a matching id is replaced, so duplicates all take the new value.
        for (index in settings.indices) {
            if (settings[index].id == setting.id) {
                settings[index] = setting
            }
        }
        // Setting the same list again notifies observers of the in-place change.
        this.settings.value = settings
    }

    private fun changeSetting(setting: NotificationSetting) {
        loadingFlag.value = true
        settings.addSource(service.updateNotificationSetting(setting, setting.enabled)) {
            handleChangeResult(setting, it)
        }
    }

    private fun handleChangeResult(setting: NotificationSetting, resource: Resource<*>) {
        loadingFlag.value = resource.status == Status.LOADING
        if (resource.isSuccess()) updateSettingInList(setting)
        if (resource.hasError()) {
            val errorCode = resource.getError()!!.code
            // Code -200 shows the no-internet message; any other code shows the generic change
            // error.
            when (errorCode) {
                -200 -> pageIndexEvent.value = R.string.no_internet_available
                else -> pageIndexEvent.value = R.string.settings_notification_change_error
            }
        }
    }

    fun toggleSetting(setting: NotificationSetting) {
        // The object is changed before the request, and its new enabled value is what gets sent.
        setting.enabled = !setting.enabled
        changeSetting(setting)
    }

    fun getSettings(): LiveData<MutableList<NotificationSetting>> = settings

    fun getPlaceholderType(): LiveData<PlaceholderType> {
        // The placeholder is recomputed whenever either the list or the visibility source emits.
        return combine(settings, appVisible) { settings, appVisible ->
            placeholderFor(settings, appVisible)
        }
    }

    /**
     * A null or empty list gives NO_INTERNET when isAppNotVisible is true, otherwise NO_DATA. Any
     * non-empty list gives DONT_SHOW.
     */
    private fun placeholderFor(settings: List<NotificationSetting>?, appVisible: Boolean?): PlaceholderType = when {
        isAppNotVisible && (settings == null || settings.isEmpty()) -> PlaceholderType.NO_INTERNET
        settings == null || settings.isEmpty() -> PlaceholderType.NO_DATA
        else -> PlaceholderType.DONT_SHOW
    }

    /**
     * Settings are reloaded after the splash screen ends.
     */
    override fun onSplashFinished() = loadSettings()

    init {
        loadSettings()
    }
}
