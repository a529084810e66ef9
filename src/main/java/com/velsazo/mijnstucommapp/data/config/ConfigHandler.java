/*
 * Lazily created singleton that resolves named configuration modules from the config held by the
 * FileCache singleton, and stores replacement configs. getModule reads the config again for every
 * lookup. It first tries the lower-cased name in the top-level module map, then searches the
 * sub-modules of the "menu" module, and falls back to an EmptyModule, so it never returns null.
 * storeNewConfig saves into the cache and then re-initialises the registry's services.
 */
package com.velsazo.mijnstucommapp.data.config;

import app.storage.FileCache;

import com.velsazo.mijnstucommapp.models.config.Config;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;
import com.velsazo.mijnstucommapp.models.config.EmptyModule;
import com.velsazo.mijnstucommapp.models.config.Module;

import app.services.ServiceRegistry;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigHandler {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final String tag = ConfigHandler.class.getSimpleName();
   /**
    * Created on the first Companion.getInstance call. Handlers built directly with the constructor
    * are separate objects.
    */
   private static ConfigHandler instance;

   private final Config getConfig() {
      Config config = FileCache.getInstance().getNewConfig();
      Intrinsics.checkNotNullExpressionValue(config, "getInstance().newConfig");
      return config;
   }

   public final ConfigModule getModule(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      Map<String, Module> modules = this.getConfig().getModules();
      // A null or empty map returns an EmptyModule straight away, so the lookups below can
      // dereference the map safely.
      if (modules == null || modules.isEmpty()) {
         return new EmptyModule();
      }

      Map<String, Module> allModules = this.getConfig().getModules();
      // Locale.ROOT keeps lowering independent of the device language. For example, "Menu" becomes
      // "menu".
      String lowerCase = name.toLowerCase(Locale.ROOT);
      ConfigModule module = allModules.get(lowerCase);
      if (module == null) {
         // Fallback search: the first sub-module of "menu" whose name equals the lower-cased name
         // wins.
         Module menuModule = this.getConfig().getModules().get("menu");
         Module foundModule = null;
         if (menuModule != null) {
            Iterable subModules = menuModule.modules();
            if (subModules != null) {
               for (Object element : subModules) {
                  Module candidate = (Module) element;
                  String lowerName = name.toLowerCase(Locale.ROOT);
                  // Sub-module names are compared as stored. A stored name containing capitals
                  // never matches.
                  if (Intrinsics.areEqual(candidate.name(), lowerName)) {
                     foundModule = candidate;
                     break;
                  }
               }
            }
         }

         module = foundModule;
         if (module == null) {
            module = new EmptyModule();
         }
      }

      return module;
   }

   public final void storeNewConfig(Config config) {
      Intrinsics.checkNotNullParameter(config, "config");
      FileCache.getInstance().saveConfig(config);
      // Services are re-initialised only after the save, so any that read the cache see the new
      // config.
      ServiceRegistry.Companion.getInstance().initServices();
   }

   public final String getTag() {
      return this.tag;
   }

   public static final ConfigHandler getInstance() {
      return Companion.getInstance();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ConfigHandler getInstance() {
         if (ConfigHandler.instance == null) {
            ConfigHandler.instance = new ConfigHandler();
         }

         return ConfigHandler.instance;
      }
   }
}
