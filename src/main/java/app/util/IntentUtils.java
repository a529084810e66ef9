/*
 * Launches outside activities for phone, email, browser, map and share actions, using the
 * ShareUtil passed to the constructor for store links, share text and the launcher icon URI. Each
 * action builds an Intent and hands it to startActivityIfResolvable, which starts it only when
 * some installed activity can handle it. Null or empty phone numbers, email addresses and map
 * addresses are reported to ErrorReporter and not launched. Invalid URLs are dropped silently. The
 * two website methods also catch ActivityNotFoundException, report it, and show a toast.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderColors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import launcher.IntentLauncher;

public final class IntentUtils extends BaseHelper {

    public static final Companion Companion = new Companion(null);

    /**
     * Supplies store URLs, share text and the icon URI used by shareApp, shareText and
     * openShareWebsite.
     */
    private final ShareUtil shareUtils;

    public final void openPhoneDialer(String phoneNumber) {
        // A null or empty number would produce a bare "tel:" URI, so that case is reported instead
        // of launched.
        boolean isEmptyOrNull = phoneNumber == null || phoneNumber.length() == 0;
        if (isEmptyOrNull) {
            NullPointerException e = new NullPointerException("commonIntentsUtils _openPhoneDialer: Couldn't call phoneNumber since phoneNumber is null or " +
                    "empty!");
            ErrorReporter.recordException(e.getMessage(), e);
        }
        else {
            // DIAL only fills in the dialer and does not place the call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivityIfResolvable(intent);
        }
    }

    public final void openWebsiteInCustomTab(String url) {
        // URLUtil.isValidUrl is false for null, so a null or malformed URL returns here without
        // any report or toast.
        if (!URLUtil.isValidUrl(url)) {
            return;
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        Context context = ResourcesUtil.getAppContext();
        builder.setShowTitle(true);
        // The toolbar takes the configured custom header background color.
        builder.setToolbarColor(new ConfigProviderColors(null, 1, null).getCustomHeaderBackgroundColor());
        builder.setStartAnimations(context, R.anim.enter_anim_master_detail_fade_in, R.anim.exit_anim_master_detail_fade_out);
        builder.setExitAnimations(context, R.anim.pop_enter_anim_master_detail_fade_in, R.anim.pop_exit_anim_master_detail_fade_out);
        builder.setUrlBarHidingEnabled(true);
        CustomTabsIntent customTabsIntent = builder.build();
        Intent intent = customTabsIntent.intent;
        // Android requires this flag when an activity is started from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // This calls launchUrl directly rather than startActivityIfResolvable, so a missing
            // browser ends in the catch block below.
            customTabsIntent.launchUrl(context, Uri.parse(url));
        }
        catch (ActivityNotFoundException error) {
            ActivityNotFoundException e = new ActivityNotFoundException("commonIntentsUtils _openWebsiteInChromeCustomTab() - " + error.getMessage() + " when opening: " + url);
            ErrorReporter.recordException(e.getMessage(), e);
            Toast.makeText(context, R.string.no_browser_available, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openWebsiteInExternalBrowser2(String url) {
        if (!URLUtil.isValidUrl(url)) {
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            // startActivityIfResolvable already skips intents that no activity resolves, so this
            // catch only handles a failure that happens during the launch itself.
            startActivityIfResolvable(intent);
        }
        catch (ActivityNotFoundException error) {
            ActivityNotFoundException e = new ActivityNotFoundException("commonIntentsUtils openWebsiteInExternalBrowser() - " + error.getMessage() + " when opening: " + url);
            ErrorReporter.recordException(e.getMessage(), e);
            Toast.makeText(BaseHelper.getAppContext(), R.string.no_browser_or_app_available, Toast.LENGTH_SHORT).show();
        }
    }

    public final void sendEmail(String address) {
        boolean isEmptyOrNull = address == null || address.length() == 0;
        if (isEmptyOrNull) {
            NullPointerException e = new NullPointerException("commonIntentsUtils _sendEmail: Couldn't send email since address is null or empty!");
            ErrorReporter.recordException(e.getMessage(), e);
        }
        else {
            // SENDTO with a mailto: URI limits the chooser to apps that handle email.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:" + address));
            startActivityIfResolvable(intent);
        }
    }

    public final void shareApp() {
        final Uri imageUri = shareUtils.createPublicLauncherIconUri();
        // The message is share_app_text, then this Android section header, then the store link
        // section, all joined and passed through trimIndent.
        final String androidMessage = StringsKt.trimIndent(ResourcesUtil.getString(R.string.share_content_android_section_header));

        final CharSequence androidStoreUrl = shareUtils.getAndroidStoreUrl();
        // When getAndroidStoreUrl is null or empty, only the Google Play URL is sent. Otherwise
        // the section is the Android store URL, the iOS header string and the iOS store URL,
        // joined with no separator.
        final boolean noIosLink = androidStoreUrl == null || androidStoreUrl.length() == 0;
        String storeLinksSection;
        if (noIosLink) {
            storeLinksSection = shareUtils.getGooglePlayUrl();
        }
        else {
            storeLinksSection = StringsKt.trimIndent(
                    shareUtils.getAndroidStoreUrl() +
                            ResourcesUtil.getString(R.string.share_content_ios_section_header) +
                            shareUtils.getIosStoreUrl()
            );
        }

        final String sendMessage = StringsKt.trimIndent(
                ResourcesUtil.getString(R.string.share_app_text) +
                        androidMessage +
                        storeLinksSection
        );

        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", sendMessage);
        intent.putExtra("android.intent.extra.STREAM", imageUri);
        // The read grant lets the receiving app open the icon URI attached as STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The wildcard type fits a share that carries both text and an image.
        intent.setType("*/*");
        // The chooser wrapper is what gets resolved, so the system picker is shown even when only
        // one app matches.
        startActivityIfResolvable(Intent.createChooser(intent, ResourcesUtil.getString(R.string.share_via)));
    }

    public final void shareText(String title, String description) {
        // Both arguments must be non-null, because Intrinsics throws on null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intent intentShare = new Intent("android.intent.action.SEND");
        intentShare.putExtra("android.intent.extra.TEXT", shareUtils.buildShareText(title, description));
        intentShare.setType("text/plain");
        startActivityIfResolvable(Intent.createChooser(intentShare, ResourcesUtil.getString(R.string.share_via)));
    }

    public final void showAddressOnMap(String address) {
        boolean isEmptyOrNull = address == null || address.length() == 0;
        if (isEmptyOrNull) {
            NullPointerException e = new NullPointerException("commonIntentsUtils _showAddressOnMap: Couldn't show address on google maps since address is " +
                    "null or empty!");
            ErrorReporter.recordException(e.getMessage(), e);
        }
        else {
            Intent intent = new Intent("android.intent.action.VIEW");
            // geo:0,0?q= asks the map app to search for the address text instead of opening fixed
            // coordinates.
            intent.setData(Uri.parse("geo:0,0?q=" + address));
            // Limiting the intent to this package means nothing opens when that app is missing,
            // because resolveActivity then returns null.
            intent.setPackage("com.google.android.apps.maps");
            startActivityIfResolvable(intent);
        }
    }

    /**
     * Every launch in this class goes through this method. If the intent is null or no activity
     * resolves it, the call does nothing and nothing is reported.
     */
    public final void startActivityIfResolvable(Intent intent) {
        PackageManager packageManager = BaseHelper.getAppContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
        if ((intent != null ? intent.resolveActivity(packageManager) : null) != null) {
            IntentLauncher launcher = new IntentLauncher(BaseHelper.getAppContext());
            // The intent is wrapped by the launcher's activity starter before it is started, with
            // the three remaining arguments left null.
            launcher.startActivity(launcher.getActivityStarter().wrapIntent(intent), null, null, null);
        }
    }

    public IntentUtils(final ShareUtil shareUtils) {
        super();

        Intrinsics.checkNotNullParameter(shareUtils, "shareUtils");

        this.shareUtils = shareUtils;
    }

    public final void openShareWebsite() {
        openWebsiteInCustomTab(shareUtils.getGooglePlayUrl());
    }

    public static final class Companion {

        private Companion() {

        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
