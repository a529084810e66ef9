/*
 * Provider bound to the "campus" module. Its buildings come from the campus map JSON read through
 * FileCache, not from the config, and are parsed with Gson on every call.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velsazo.mijnstucommapp.models.campus_map.Building;

import app.storage.FileCache;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigProviderCampusMap extends BaseConfigProvider {
   public final List<Building> getBuildings() {
      String campusMapJson = FileCache.getInstance().readCampusMapJsonFromAssets();
      // The anonymous TypeToken keeps the generic list type at runtime, so Gson builds Building
      // objects rather than maps.
      return (List)((new Gson()).fromJson(campusMapJson, (new TypeToken<List<? extends Building>>() {
      }).getType()));
   }

   @Override
   protected String moduleName() {
      return "campus";
   }

   public ConfigProviderCampusMap() {
      super((ConfigHandler) null);
   }
}
