/*
 * Config provider for the "check_in" module. It is built with a null handler and adds nothing
 * beyond the base class.
 */
package com.velsazo.mijnstucommapp.data.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigProviderCheckIn extends BaseConfigProvider {
   @Override
   protected String moduleName() {
      return "check_in";
   }

   public ConfigProviderCheckIn() {
      super((ConfigHandler) null);
   }
}
