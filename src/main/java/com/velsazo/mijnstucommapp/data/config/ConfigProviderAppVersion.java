/*
 * Reads app version settings from the "app_versions" config module. The constructor picks the
 * first sub-module named exactly "android" once, falling back to an EmptyModule. Each accessor
 * reads one key from that sub-module through getStringWithVisibilityCheck, and the update text
 * uses the device language as its key. Because the sub-module is chosen at construction, an
 * existing instance keeps reading the module it found then, even after a new config is stored.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.velsazo.mijnstucommapp.models.config.ConfigModule;
import com.velsazo.mijnstucommapp.models.config.EmptyModule;

import java.util.Iterator;

import app.util.GeneralUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigProviderAppVersion extends BaseConfigProvider {
   private ConfigModule androidModule;

   public final String storeAppVersion() {
      return this.getStringWithVisibilityCheck("store", this.androidModule);
   }

   public final String minimumAppVersion() {
      return this.getStringWithVisibilityCheck("minimum", this.androidModule);
   }

   public final String supportedSDKVersion() {
      return this.getStringWithVisibilityCheck("supported_sdk_version", this.androidModule);
   }

   public final String minSDKVersion() {
      return this.getStringWithVisibilityCheck("min_sdk_version", this.androidModule);
   }

   public final String updateText() {
      return this.getStringWithVisibilityCheck(GeneralUtilsKt.getDeviceLanguage(), this.androidModule);
   }

   @Override
   protected String moduleName() {
      return "app_versions";
   }

   public ConfigProviderAppVersion(ConfigHandler configHandler) {
      super(configHandler);
      Iterator<ConfigModule> iterator = this.getModule().modules().iterator();

      ConfigModule foundModule = null;
      while (iterator.hasNext()) {
         ConfigModule currentModule = iterator.next();
         // The match is case-sensitive, so a sub-module named "Android" is not picked.
         if (Intrinsics.areEqual(currentModule.name(), "android")) {
            foundModule = currentModule;
            break;
         }
      }

      this.androidModule = foundModule == null ? new EmptyModule() : foundModule;
   }
}
