/*
 * Base for providers of dynamic-content screens. Each subclass names the config module behind its
 * menu entry and gives the screen title. This class reads two settings from that module, one to
 * choose the content source and one for the root page.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import app.api.ContentSource;

public abstract class DefaultConfigProviderDynamicContent extends BaseConfigProvider {
    public abstract String getDynamicContentFragmentTitle();

    public abstract ConfigModule getMenuDynamicContentModule();

    public DefaultConfigProviderDynamicContent() {
        super((ConfigHandler) null);
    }

    public final ContentSource getApiServiceToUse() {
        // If the flag is absent or false, the default of false applies and TERRA is used; only
        // true selects EXPLORER.
        boolean endpointTypeIsInstitution = getBooleanWithVisibilityCheck("endpoint_type_is_institution", false, getMenuDynamicContentModule());
        return endpointTypeIsInstitution ? ContentSource.EXPLORER : ContentSource.TERRA;
    }

    public static void getRootPageId$annotations() {
    }

    public final String getRootPageId() {
        // Read from whatever module the subclass returns from getMenuDynamicContentModule, so each
        // dynamic-content screen has its own root page setting.
        String rootPageId = getStringWithVisibilityCheck("root_page_id", getMenuDynamicContentModule());
        // An empty id means no root page is configured
        boolean rootPageIsEmpty = rootPageId.length() == 0;
        if (rootPageIsEmpty) {
            return null;
        } else {
            return rootPageId;
        }
    }
}
