/*
 * Dynamic content provider for the "customer_dynamic_content" module. Its title comes from the
 * first visible menu module with that name, compared ignoring case and read through
 * ConfigProviderMenuItems, or else from a string resource. The menu module it returns is this
 * provider's own module.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import kotlin.text.StringsKt;

import app.util.ResourcesUtil;

public final class ConfigProviderDynamicContent extends DefaultConfigProviderDynamicContent {
   @Override
   public String getDynamicContentFragmentTitle() {
      for (ConfigModule module : (new ConfigProviderMenuItems()).getVisibleMenuModulesFromConfig()) {
         if (StringsKt.equals(module.name(), "customer_dynamic_content", true)) {
            // A new ConfigProviderMenuItems is created for the title lookup, separate from the one
            // used in the loop.
            return (new ConfigProviderMenuItems()).getTitleFromModule(module);
         }
      }

      return ResourcesUtil.getString(R.string.fragment_title_dynamic_content);
   }

   @Override
   public ConfigModule getMenuDynamicContentModule() {
      return this.getModule();
   }

   @Override
   protected String moduleName() {
      return "customer_dynamic_content";
   }
}
