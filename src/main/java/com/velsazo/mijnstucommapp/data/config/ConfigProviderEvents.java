/*
 * Provider for the "events" module. Its two image-hiding switches are read from boolean app
 * resources rather than from the config module, and the base class gets a null handler.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.velsazo.fontys.R;

import app.util.ResourcesUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigProviderEvents extends BaseConfigProvider {
    public final boolean shouldHideEventsOverviewImages() {
        return ResourcesUtil.getBooleanResource(R.bool.hide_events_overview_images);
    }

    public final boolean shouldHideEventDetailImage() {
        return (ResourcesUtil.getBooleanResource(R.bool.hide_events_detail_image));
    }

    @Override
    protected String moduleName() {
        return "events";
    }

    public ConfigProviderEvents() {
        super((ConfigHandler) null);
    }
}
