package com.velsazo.mijnstucommapp.data.config;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import kotlin.text.StringsKt;

import app.util.ResourcesUtil;

/**
 * Dynamic content provider for the "education" module. Its title comes from the first visible menu
 * module named "education", compared ignoring case and read through ConfigProviderMenuItems, or
 * else from a string resource. The module it returns is this provider's own module.
 */
public final class ConfigProviderEducation extends DefaultConfigProviderDynamicContent {
   @Override
   public String getDynamicContentFragmentTitle() {
      for (ConfigModule module : (new ConfigProviderMenuItems()).getVisibleMenuModulesFromConfig()) {
         if (StringsKt.equals(module.name(), "education", true)) {
            return (new ConfigProviderMenuItems()).getTitleFromModule(module);
         }
      }

      return ResourcesUtil.getString(R.string.fragment_title_education);
   }

   @Override
   public ConfigModule getMenuDynamicContentModule() {
      return this.getModule();
   }

   @Override
   protected String moduleName() {
      return "education";
   }
}
