/*
 * Reports the app's package name and version name, and decides whether the network cache should be
 * cleared after an app upgrade. shouldClearNetworkCache compares the installed version code with
 * the one kept in AppPreferences, stores the current code, and answers true only when the
 * installed version is newer than the stored one.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import app.storage.AppPreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection deprecation*/
public final class AppVersionInfo extends BaseHelper {
	private final AppPreferences appPreferences;

	public static final AppVersionInfoCompanion Companion = new AppVersionInfoCompanion(null);

	public final String getAppPackageName() {
		String packageName =  BaseHelper.getAppContext().getPackageName();
		Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
		return packageName;
	}

	public final String getVersionName() {
		// Stays null when the package manager cannot find this package; the failure is reported,
		// not thrown.
		String versionName = null;
		try {
			PackageInfo packageInfo = BaseHelper.getAppContext().getPackageManager().getPackageInfo(BaseHelper.getAppContext().getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch(PackageManager.NameNotFoundException e) {
			ErrorReporter.recordException("packageInfoUtils_getBuildConfigVersionName: NameNotFoundException.", new PackageManager.NameNotFoundException());
		}
		return versionName;
	}

	public final boolean shouldClearNetworkCache() {
		UpdateState updateState = UpdateState.NORMAL;
		try {
			PackageInfo packageInfo =  BaseHelper.getAppContext().getPackageManager().getPackageInfo(BaseHelper.getAppContext().getPackageName(), 0);
			Intrinsics.checkNotNullExpressionValue(packageInfo, "context.packageManager.g\u2026NT_ENABLED_STATE_DEFAULT)");
			int storedVersionCode = this.appPreferences.getLatestAppVersion();
			// The long version code is narrowed to int, keeping its low 32 bits.
			int currentVersionCode = (int) PackageInfoCompat.getLongVersionCode(packageInfo);
			updateState = this.determineUpdateState(currentVersionCode, storedVersionCode);
            // Stored only after the comparison, so a second call for the same version sees equal
            // codes and returns false; on lookup failure nothing is stored.
            this.appPreferences.setLatestAppVersion(currentVersionCode);
		} catch(PackageManager.NameNotFoundException e) {
			ErrorReporter.recordException("packageInfoUtils_shouldRemoveNetworkCacheDueToUpdate: Unable to determine current app version from package manager. Defensively assuming normal app start.", new PackageManager.NameNotFoundException());
		}
    return updateState == UpdateState.FIRST_TIME_VERSION ? true : false;
  }

	private final UpdateState determineUpdateState(int currentVersionCode, int storedVersionCode) {
		// -1 means no version has been stored yet, giving FIRST_TIME, so the cache is not cleared.
		if(storedVersionCode == -1) {
			return UpdateState.FIRST_TIME;
		} else if(storedVersionCode < currentVersionCode) {
			return UpdateState.FIRST_TIME_VERSION;
		} else return storedVersionCode > currentVersionCode ? UpdateState.NORMAL : UpdateState.NORMAL;
	}

	public AppVersionInfo(AppPreferences sharedPreferences) {
		Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
		this.appPreferences = sharedPreferences;
	}

	public static final class AppVersionInfoCompanion {
		private AppVersionInfoCompanion() {}

		public AppVersionInfoCompanion(DefaultConstructorMarker marker) {
			this();
		}

	}

	public static enum UpdateState {
		FIRST_TIME,
		FIRST_TIME_VERSION,
		NORMAL;
	}
}
