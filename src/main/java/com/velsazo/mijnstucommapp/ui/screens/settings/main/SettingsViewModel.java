/*
 * Backs the settings screen by publishing the menu modules from ConfigProviderSettingsMenu, the
 * current theme's display text and two one-shot events that the fragment observes. Row clicks are
 * dispatched by module name to a navigation action, a support email, a support web page or the
 * theme event. A chosen theme is saved to preferences, applied, read back into themeTypeText and
 * then signalled through settingsChanged. Title and icon ids come from SettingItems, and the
 * image-download switch reads and writes a boolean preference.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderSettings;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderSettingsMenu;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import repository.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import app.util.ResourcesUtil;
import app.util.DarkModeChecker;
import app.util.DarkModeChecker.DropdownOptionListener;
import app.util.IntentUtils;

public class SettingsViewModel extends NavigationViewModel {

    private final ConfigProviderSettingsMenu settingsMenuProvider;
    public final MutableLiveData<List<ConfigModule>> settingsModules = new MutableLiveData<>();
    public final MutableLiveData<String> themeTypeText = new MutableLiveData<>();
    /**
     * Carries the current theme to preselect when the dialog opens; only the toggle_dark_mode
     * click sends it.
     */
    public final SingleEventLiveData<DropdownOptionListener> themeChangeEvent = new SingleEventLiveData<>();
    /**
     * Carries no value; sendNull only tells the fragment to close the dialog and refresh after a
     * theme was saved.
     */
    public final SingleEventLiveData<Object> settingsChanged = new SingleEventLiveData<>();

    private final IntentUtils navigator;

    public SettingsViewModel(IntentUtils navigator) {
        this.navigator = navigator;
        settingsMenuProvider = new ConfigProviderSettingsMenu();
        loadSettingsModules();
        loadThemeType();
    }

    private void loadThemeType() {
        String themeTypeName = AppPreferences.getString("dark_mode_theme_type");
        DropdownOptionListener themeType;
        if (StringUtils.isNotEmpty(themeTypeName)) {
            // The stored value is uppercased with Locale.ROOT to match a constant name, so a value
            // with no matching constant makes valueOf throw IllegalArgumentException.
            themeType = DropdownOptionListener.valueOf(themeTypeName.toUpperCase(Locale.ROOT));
        } else {
            // Without a stored choice, API 29 (Q) and later default to following the system and
            // older versions to AUTO_BATTERY, matching the options getThemeTypes offers.
            themeType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? DropdownOptionListener.FOLLOW_SYSTEM
                    : DropdownOptionListener.AUTO_BATTERY;
        }
        themeTypeText.setValue(ResourcesUtil.getString(themeType.getNameResId()));
    }

    private void loadSettingsModules() {
        settingsModules.setValue(settingsMenuProvider.getSettingsModules());
    }

    public int getTitleResId(ConfigModule module) {
        // A null or empty module gives 0, which the view holder treats as no title; otherwise the
        // name goes through SettingItems, so "disclaimer" yields R.string.settings_disclaimer.
        return module != null && !module.isEmpty() ?
                SettingItems.getItem(module.name()).getStringResId() : 0;
    }

    public int getIconResId(ConfigModule module) {
        // Same lookup as getTitleResId; entries declared without an icon, such as FAQ, return 0.
        return module != null && !module.isEmpty() ?
                SettingItems.getItem(module.name()).getIconResId() : 0;
    }

    public List<DropdownOptionListener> getThemeTypes() {
        List<DropdownOptionListener> themeTypes = new ArrayList<>();
        themeTypes.add(DropdownOptionListener.LIGHT_THEME);
        themeTypes.add(DropdownOptionListener.DARK_THEME);
        themeTypes.add(DropdownOptionListener.AUTO_BATTERY);
        // FOLLOW_SYSTEM is offered only on API 29 and later, the same versions on which it is the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            themeTypes.add(DropdownOptionListener.FOLLOW_SYSTEM);
        }
        return themeTypes;
    }

    public boolean isImageDownloadsEnabled(ConfigModule item) {
        // Only the limit_image_downloads row reads the preference; every other row reports false.
        if ("limit_image_downloads".equals(item.name())) {
            return AppPreferences.getBoolean("news_download_images");
        }
        return false;
    }

    public void setDownloadImages(boolean isChecked) {
        AppPreferences.putBoolean(isChecked, "news_download_images");
    }

    public void onThemeTypeSelected(DropdownOptionListener themeType) {
        AppPreferences.putString("dark_mode_theme_type", themeType.getPreferenceValue());
        // The preference is written before the theme is applied and the text is read back, and the
        // event is sent last so the fragment redraws with the new text.
        DarkModeChecker.applyTheme();
        loadThemeType();
        settingsChanged.sendNull();
    }

    public void onSettingItemClick(ConfigModule item) {
        // Names not listed here, such as limit_image_downloads and the section names, reach the
        // default branch, which logs an IllegalStateException without throwing it.
        switch (item.name()) {
            case "manage_notifications":
                navigateToScreen(R.id.action_Settings_to_NotificationSettings, false);
                break;
            case "manage_timetable_subscriptions":
                navigateToScreen(R.id.action_Settings_to_TimetableSettings, false);
                break;
            case "manage_pass_code":
                navigateToScreen(R.id.action_Settings_to_PasscodeSettings, false);
                break;
            case "disclaimer":
                navigateToScreen(R.id.action_Settings_to_Disclaimer, false);
                break;
            case "privacy_statement":
                navigateToScreen(R.id.action_Settings_to_Privacy, false);
                break;
            case "external_access":
                navigateToScreen(R.id.action_Settings_to_FollowFunction, false);
                break;
            case "beta_tester":
                navigateToScreen(R.id.action_Settings_to_Beta_Tester, false);
                break;
            case "feedback":
                sendSupportEmail();
                break;
            case "faq":
                openSupportUrl();
                break;
            case "toggle_dark_mode":
                themeChangeEvent.setValue(currentThemeType());
                break;
            default:
                String errorMessage = className +
                        "_onSettingsItemClick() - item.getModuleName() is unknown, item.getModuleName(): " + item.name();
                logging.logError(errorMessage, new IllegalStateException());
                break;
        }
    }

    public boolean isLimitImageDownloads(ConfigModule item) {
        return item.name().equals("limit_image_downloads");
    }

    public boolean isToggleDarkMode(ConfigModule item) {
        return item.name().equals("toggle_dark_mode");
    }

    private void sendSupportEmail() {
        // A new settings provider is read on each click, and an empty address sends nothing.
        String supportEmail = new ConfigProviderSettings().emailSupport();
        if (!supportEmail.isEmpty()) {
            navigator.sendEmail(supportEmail);
        }
    }

    private void openSupportUrl() {
        // An empty support URL opens nothing.
        String supportUrl = new ConfigProviderSettings().urlSupport();
        if (!supportUrl.isEmpty()) {
            navigator.openWebsiteInCustomTab(supportUrl);
        }
    }

    private DropdownOptionListener currentThemeType() {
        // Same rule as loadThemeType, so the dialog preselects the option whose name themeTypeText
        // shows.
        String themeTypeName = AppPreferences.getString("dark_mode_theme_type");
        if (StringUtils.isNotEmpty(themeTypeName)) {
            return DropdownOptionListener.valueOf(themeTypeName.toUpperCase(Locale.ROOT));
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? DropdownOptionListener.FOLLOW_SYSTEM
                : DropdownOptionListener.AUTO_BATTERY;
    }
}
