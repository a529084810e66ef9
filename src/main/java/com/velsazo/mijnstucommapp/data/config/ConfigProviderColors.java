/*
 * Turns colour strings from ConfigProviderSettings into Android colour ints for individual UI
 * elements. Most getters use the primary colour; others use the toolbar text, icon, badge or FAQ
 * button colour. Each getter returns 0 instead of parsing when its string is empty. The
 * no-argument constructor goes through the Kotlin default-argument constructor, which builds its
 * own settings provider with a null handler.
 */
package com.velsazo.mijnstucommapp.data.config;

import android.graphics.Color;

import org.apache.commons.lang3.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigProviderColors {
   private final ConfigProviderSettings settings;

   public final int getCustomHeaderBackgroundColor() {
      String colorHeaderBackground = this.settings.colorPrimary();
      // An empty string gives 0, a fully transparent colour int. A non-empty string goes to
      // Color.parseColor, so "#FF0000" yields 0xFFFF0000, while an unparseable value throws
      // IllegalArgumentException.
      return colorHeaderBackground.length() > 0 ? Color.parseColor(colorHeaderBackground) : 0;
   }

   public final int getDialogHelperBackgroundColor() {
      String dialogHelperBackground = this.settings.colorPrimary();
      return dialogHelperBackground.length() > 0 ? Color.parseColor(dialogHelperBackground) : 0;
   }

   public final int getDemoLoginCardTitleColor() {
      String demoCardTitleColor = this.settings.colorPrimary();
      return demoCardTitleColor.length() > 0 ? Color.parseColor(demoCardTitleColor) : 0;
   }

   public final int getToolbarTextColor() {
      String colorToolbarText = this.settings.colorToolbarText();
      return colorToolbarText.length() > 0 ? Color.parseColor(colorToolbarText) : 0;
   }

   public final int getLaunchScreenColor() {
      String colorPrimary = this.settings.colorPrimary();
      return colorPrimary.length() > 0 ? Color.parseColor(colorPrimary) : 0;
   }

   public final boolean isToolbarTextColorBlack() {
      // Only these two exact spellings count as black. For example, "#ff000000" in lower case or
      // "#000" returns false.
      return Intrinsics.areEqual(this.settings.colorToolbarText(), "#FF000000") || Intrinsics.areEqual(this.settings.colorToolbarText(), "#000000");
   }

   public final int getIconColor() {
      // isBlank also treats whitespace-only values as unset, unlike the length checks elsewhere,
      // so "  " gives 0 here.
      return !StringUtils.isBlank(this.settings.colorIcon()) ? Color.parseColor(this.settings.colorIcon()) : 0;
   }

   public final int getLoginButtonTextFallbackColor() {
      String colorToolbarText = this.settings.colorToolbarText();
      return colorToolbarText.length() > 0 ? Color.parseColor(colorToolbarText) : 0;
   }

   public final int getLoginButtonFallbackColor() {
      String colorPrimary = this.settings.colorPrimary();
      return colorPrimary.length() > 0 ? Color.parseColor(colorPrimary) : 0;
   }

   public final int getBadgeColor() {
      String badgeColor;
      // A blank badge colour falls back to the primary colour. If that is empty too, the result is
      // 0.
      if (!StringUtils.isBlank(this.settings.colorBadge())) {
         badgeColor = this.settings.colorBadge();
      } else {
         badgeColor = this.settings.colorPrimary();
      }

      return badgeColor.length() > 0 ? Color.parseColor(badgeColor) : 0;
   }

   public final int getColorButtonFaq() {
      String colorBtnFaq = this.settings.colorBtnFaq();
      return colorBtnFaq.length() > 0 ? Color.parseColor(colorBtnFaq) : 0;
   }

   public final int getSwipeToRefreshIndicatorColor() {
      String colorPrimary = this.settings.colorPrimary();
      return colorPrimary.length() > 0 ? Color.parseColor(colorPrimary) : 0;
   }

   public final int getPageIndexIndicatorColor() {
      String colorPrimary = this.settings.colorPrimary();
      return colorPrimary.length() > 0 ? Color.parseColor(colorPrimary) : 0;
   }

   public final int getTabIndexIndicatorColor() {
      String colorPrimary = this.settings.colorPrimary();
      return colorPrimary.length() > 0 ? Color.parseColor(colorPrimary) : 0;
   }

   public ConfigProviderColors(ConfigProviderSettings configHandlerSettings) {
      Intrinsics.checkNotNullParameter(configHandlerSettings, "configHandlerSettings");
      this.settings = configHandlerSettings;
   }

   public ConfigProviderColors(ConfigProviderSettings settings, int mask, DefaultConstructorMarker marker) {
      // Bit 1 of the mask marks an omitted settings argument. In that case, a new
      // ConfigProviderSettings with a null handler replaces the passed value.
      this((mask & 1) != 0 ? new ConfigProviderSettings((ConfigHandler) null) : settings);
   }

   public ConfigProviderColors() {
      // Passing mask 1 makes the defaulting constructor create the settings provider.
      this((ConfigProviderSettings)null, 1, (DefaultConstructorMarker)null);
   }
}
