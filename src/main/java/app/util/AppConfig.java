/*
 * Picks environment-specific endpoints and tokens from app resources according to
 * EnvironmentUtil.getEnvironmentType(). Types 0, 1 and 2 select the resources suffixed _test, _acc
 * and the unsuffixed ones, and every other value falls back to the _test resources. The config URL
 * is built by formatting a string resource with an integer resource, while the explorer URL comes
 * from ConfigProviderSettings instead of resources. Each getter reads resources on every call and
 * caches nothing.
 */
package app.util;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderSettings;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/** @noinspection ALL*/
public final class AppConfig extends BaseHelper {
	/**
	 * Stateless instance; all getters are static and can be called without it.
	 */
	public static final AppConfig INSTANCE = new AppConfig();

	/**
	 * Every branch formats one string resource with one integer as its only argument, so each URL
	 * string must hold exactly one matching specifier; Locale.ENGLISH keeps the inserted digits
	 * ASCII whatever the device locale is.
	 */
	public static final String getConfigUrl() {
		int environment = EnvironmentUtil.getEnvironmentType();
		switch(environment) {
			case 0:
				StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
						Locale locale = Locale.ENGLISH;
						String string = getAppResources().getString(R.string.config_url_test);
						Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.config_url_test)");
						  // Arrays.copyOf only copies the one-element argument array; the
						  // formatted result is the same as passing objArray directly.
						  Object[] objArray = new Object[1];
						objArray[0] = Integer.valueOf(getAppResources().getInteger(R.integer.cdn_config_id_test));
						String format = String.format(locale, string, Arrays.copyOf(objArray, 1));
						Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
						return format;
					
			case 1:
				StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
						Locale locale2 = Locale.ENGLISH;
						String string2 = getAppResources().getString(R.string.config_url_acc);
						Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.config_url_acc)");
						 Object[] objArray2 = new Object[1];
						objArray2[0] = Integer.valueOf(getAppResources().getInteger(R.integer.cdn_config_id_acc));
						String format2 = String.format(locale2, string2, Arrays.copyOf(objArray2, 1));
						Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
						return format2;
					
			// Type 2 is the only case that uses the unsuffixed config_url and cdn_config_id
			// resources.
			case 2:
				StringCompanionObject stringCompanionObject3 = StringCompanionObject.INSTANCE;
						Locale locale3 = Locale.ENGLISH;
						String string3 = getAppResources().getString(R.string.config_url);
						Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.config_url)");
						 Object[] objArray3 = new Object[1];
						objArray3[0] = Integer.valueOf(getAppResources().getInteger(R.integer.cdn_config_id));
						String format3 = String.format(locale3, string3, Arrays.copyOf(objArray3, 1));
						Intrinsics.checkNotNullExpressionValue(format3, "format(locale, format, *args)");
						return format3;
					
			// Unknown types, for example -1 or 3, get the same test URL as case 0.
			default:
				StringCompanionObject stringCompanionObject4 = StringCompanionObject.INSTANCE;
						Locale locale4 = Locale.ENGLISH;
						String string4 = getAppResources().getString(R.string.config_url_test);
						Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.config_url_test)");
						 Object[] objArray4 = new Object[1];
						objArray4[0] = Integer.valueOf(getAppResources().getInteger(R.integer.cdn_config_id_test));
						String format4 = String.format(locale4, string4, Arrays.copyOf(objArray4, 1));
						Intrinsics.checkNotNullExpressionValue(format4, "format(locale, format, *args)");
						return format4;
					
		}
	}

	/**
	 * Same environment mapping as getConfigUrl, but the resource string is returned as is, without
	 * formatting.
	 */
	public static final String getExplorerToken() {
		int environment = EnvironmentUtil.getEnvironmentType();
		switch(environment) {
			case 0:
				String string = getAppResources().getString(R.string.explorer_token_test);
						Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.explorer_token_test)");
						return string;
					
			case 1:
				String string2 = getAppResources().getString(R.string.explorer_token_acc);
						Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.explorer_token_acc)");
						return string2;
					
			case 2:
				String string3 = getAppResources().getString(R.string.explorer_token);
						Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.explorer_token)");
						return string3;
					
			// Falls back to the test token for any unrecognized environment type.
			default:
				String string4 = getAppResources().getString(R.string.explorer_token_test);
						Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.explorer_token_test)");
						return string4;
					
		}
	}

	/**
	 * The same resource is returned in every environment.
	 */
	public static final String getActiveCampaignUrl() {
		String string = getAppResources().getString(R.string.active_campaign_url);
		Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.active_campaign_url)");
		return string;
	}

	/**
	 * Reads the URL from a new ConfigProviderSettings on each call instead of from resources, and
	 * ignores the environment type.
	 */
	public static final String getExplorerUrl() {
		String url = new ConfigProviderSettings(null).explorerUrl();
		// An empty URL becomes a fixed placeholder address, so callers never receive an empty
		// string from here.
		return url.length() == 0 ? "https://not-existing-url" : url;
	}

	/**
	 * Returns the terra token for types 0, 1 or 2 and the test token otherwise.
	 */
	public static final String getTerraToken() {
		int environment = EnvironmentUtil.getEnvironmentType();
		switch(environment) {
			case 0:
				String string = getAppResources().getString(R.string.terra_token_test);
						Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.terra_token_test)");
						return string;
					
			case 1:
				String string2 = getAppResources().getString(R.string.terra_token_acc);
				Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.terra_token_acc)");
				return string2;
					
			case 2:
				String string3 = getAppResources().getString(R.string.terra_token);
						Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.terra_token)");
						return string3;
					
			default:
				String string4 = getAppResources().getString(R.string.terra_token_test);
						Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.terra_token_test)");
						return string4;
					
		}
	}

	/**
	 * Same mapping for the terra base URL; like the tokens, it is not formatted.
	 */
	public static final String getTerraUrl() {
		int environment = EnvironmentUtil.getEnvironmentType();
		switch(environment) {
			case 0:
				String string = getAppResources().getString(R.string.terra_url_test);
						Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.terra_url_test)");
						return string;
					
			case 1:
				String string2 = getAppResources().getString(R.string.terra_url_acc);
				Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.terra_url_acc)");
				return string2;
					
			case 2:
				String string3 = getAppResources().getString(R.string.terra_url);
						Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.terra_url)");
						return string3;
					
			// Unrecognized environment types resolve to the test URL.
			default:
				String string4 = getAppResources().getString(R.string.terra_url_test);
						Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.terra_url_test)");
						return string4;
					
		}
	}

	/**
	 * Private so that INSTANCE stays the only instance.
	 */
	private AppConfig() {}

}
