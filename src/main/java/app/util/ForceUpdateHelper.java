package app.util;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderAppVersion;
import com.vdurmont.semver4j.Semver;
import com.vdurmont.semver4j.SemverException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForceUpdateHelper extends BaseHelper {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    private final AppVersionInfo packageInfo;

    public ForceUpdateHelper(@NotNull AppVersionInfo packageInfoUtils) {
        Intrinsics.checkNotNullParameter(packageInfoUtils, "packageInfoUtils");
        this.packageInfo = packageInfoUtils;
    }

    public final boolean isUpdateRequiredFor(@NotNull ConfigProviderAppVersion configProviderAppVersion) {
        Intrinsics.checkNotNullParameter(configProviderAppVersion, "configProviderAppVersion");
        return isUpdateRequired(configProviderAppVersion.minimumAppVersion(), this.packageInfo.getVersionName());
    }

    /**
     * Is update required by comparing the minimum version with the current app version.
     * It needs to be granted a String value representing the minimum version the app needs;
     * and it needs to be granted the String value of the current app.
     *
     * @param minimumVersion  is the minimum version of the app to be able to continue using it.
     * @param currentVersion  is the current version of the app in operation.
     * @return  boolean indicating if the operative version is insufficient.
     */
    public final boolean isUpdateRequired(@Nullable String minimumVersion, @Nullable String currentVersion) {
        boolean isUpdateRequired = false;

        // Parse minimumSupportedVersion, return false on insufficient arguments:
        if (minimumVersion == null || minimumVersion.length() == 0) {
            return isUpdateRequired;
        }

        // If the users app version is not available, return false
        if (currentVersion == null || currentVersion.length() == 0) {
            return isUpdateRequired;
        }

        Semver.SemverType semVerType = Semver.SemverType.LOOSE;
        try {
            // LOOSE parsing lets versions such as "2.27" be compared.
            return new Semver(minimumVersion, semVerType).isGreaterThan(new Semver(currentVersion, semVerType));
        } catch (SemverException ex) {
            String message = "ForceUpdateHelper_isUpdateRequired: caught exception. minimumVersion=" + minimumVersion + " currentVersion=" + currentVersion;
            logError(message, new Exception(message, ex));
        }
        return isUpdateRequired;
    }

    public final boolean isInRange(int start, int end, int number) {
        boolean inRange = false;
        // With a positive start the range is start inclusive to end exclusive; otherwise only end
        // bounds it, and end 0 or below means never in range.
        if (start > 0) {
            inRange = (start > number || number >= end) ? false : true;
        } else if (end > 0 && number < end) {
            inRange = true;
        }
        return inRange;
    }

    public final boolean isGreaterThan(int number1, int number2) {
        return number1 > number2;
    }
}
