/*
 * Supplies utility and service objects, one method per type. Some return an object held by another
 * class, such as a static INSTANCE field or ConnectionMonitor.Companion.getInstance(), instead of
 * constructing one; the rest build a new object on every call from their arguments. Arguments are
 * null-checked on entry, and the provider factories in this package reach these methods through
 * INSTANCE.
 */
package app.di.provider;

import android.content.Context;
import android.content.res.Resources;

import app.storage.AppPreferences;
import app.util.AnalyticsTracker;
import app.util.AppLogger;
import app.util.AppVersionInfo;
import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.ForceUpdateHelper;
import app.util.IntentUtils;
import app.util.ResourcesUtil;
import app.util.ShareUtil;
import app.util.TestCredentialsProvider;
import connection.ConnectionMonitor;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule {
    public static final ServiceModule INSTANCE;

    private ServiceModule() {

    }

    public final AnalyticsTracker createAnalyticsTracker() {
        return AnalyticsTracker.INSTANCE;
    }

    /**
     * Part of a chain: preferences give AppVersionInfo (createPackageInfoUtils), that gives
     * ShareUtil (createShareUtilsProvider), and this wraps the ShareUtil in IntentUtils.
     */
    public final IntentUtils createShareHelper(ShareUtil shareUtils) {
        Intrinsics.checkNotNullParameter(shareUtils, "shareUtils");
        return new IntentUtils(shareUtils);
    }

    public final DateTimeStringUtils createDeviceInfo() {
        return DateTimeStringUtils.INSTANCE;
    }

    public final DateTimeUtil createAppInfo() {
        return DateTimeUtil.INSTANCE;
    }

    public final TestCredentialsProvider createResourceUtils(Context context, AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        // getResources() comes from Java with no nullness guarantee, so the next line checks it
        // and throws before a null can reach TestCredentialsProvider.
        final Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return new TestCredentialsProvider(resources, sharedPreferencesLocalStorageKt);
    }

    public final ForceUpdateHelper createCacheHelper(AppVersionInfo packageInfoUtils) {
        Intrinsics.checkNotNullParameter(packageInfoUtils, "packageInfoUtils");
        return new ForceUpdateHelper(packageInfoUtils);
    }

    public final ConnectionMonitor createApiClient() {
        // Guards the companion's getInstance(): if it returns null, checkNotNull throws
        // NullPointerException, so this method never returns null.
        ConnectionMonitor connectionMonitor = ConnectionMonitor.Companion.getInstance();
        Intrinsics.checkNotNull(connectionMonitor);
        return connectionMonitor;
    }

    public final AppLogger createLoggingWrapper() {
        return new AppLogger();
    }

    /**
     * Both createCacheHelper and createShareUtilsProvider take an AppVersionInfo like the one
     * built here.
     */
    public final AppVersionInfo createPackageInfoUtils(AppPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        return new AppVersionInfo(sharedPreferences);
    }

    public final ResourcesUtil createShareConstants() {
        return ResourcesUtil.INSTANCE;
    }

    public final ShareUtil createShareUtilsProvider(AppVersionInfo packageInfoUtils) {
        Intrinsics.checkNotNullParameter(packageInfoUtils, "packageInfoUtils");
        return new ShareUtil(packageInfoUtils);
    }

    static {
        ServiceModule appInfoModule = new ServiceModule();
        INSTANCE = appInfoModule;
    }
}
