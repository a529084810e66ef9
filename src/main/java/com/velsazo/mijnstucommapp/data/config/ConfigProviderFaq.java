/*
 * Treats the "faq" config module as dynamic content: the module behind the menu entry is this
 * provider's own module. The screen title comes from the matching visible menu entry, or from a
 * fixed string resource when there is none.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import java.util.List;

import kotlin.text.StringsKt;

import app.util.ResourcesUtil;

public final class ConfigProviderFaq extends DefaultConfigProviderDynamicContent {
    @Override // com.velsazo.mijnstucommapp.data.config.BaseConfigProvider
    protected String moduleName() {
        return "faq";
    }

    @Override // com.velsazo.mijnstucommapp.data.config.DefaultConfigProviderDynamicContent
    public ConfigModule getMenuDynamicContentModule() {
        return getModule();
    }

    @Override // com.velsazo.mijnstucommapp.data.config.DefaultConfigProviderDynamicContent
    public String getDynamicContentFragmentTitle() {
        // Scans the visible menu modules for one named "faq", ignoring case, so "FAQ" also
        // matches, and uses that entry's menu title. If the list is empty or nothing matches, the
        // fragment_title_faq resource is the fallback.
        List<ConfigModule> visibleModules = new ConfigProviderMenuItems().getVisibleMenuModulesFromConfig();
        for (ConfigModule it : visibleModules) {
            if (StringsKt.equals(it.name(), "faq", true)) {
                return new ConfigProviderMenuItems().getTitleFromModule(it);
            }
        }
        return ResourcesUtil.getString(R.string.fragment_title_faq);
    }
}
