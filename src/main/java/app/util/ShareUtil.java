/*
 * Prepares content for sharing the app. It writes the launcher icon as a PNG to app-specific
 * external storage and exposes it as a content URI through a FileProvider. It also builds an
 * HTML-formatted share message and supplies store URLs. The FileProvider authority is derived from
 * the package name when an instance is made, and the store page URL is filled in from the version
 * info object passed to the constructor.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;

import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import org.jetbrains.annotations.NotNull;

public final class ShareUtil extends BaseHelper {
    public static final Companion Companion = new Companion(null);

    private final AppVersionInfo packageInfo;
    private final String authority;

    public ShareUtil(@NotNull AppVersionInfo packageInfoUtils) {
        Intrinsics.checkNotNullParameter(packageInfoUtils, "packageInfoUtils");
        this.packageInfo = packageInfoUtils;
        // getUriForFile only accepts an authority declared for a FileProvider, so this suffix must
        // match that declaration.
        authority = getAppContext().getPackageName() + ".utils.provider";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @NotNull
    public final Uri createPublicLauncherIconUri() {
        // Every call writes to the same file name and overwrites it, so repeated shares reuse one
        // icon file.
        Bitmap bitmap = BitmapFactory.decodeResource(getAppResources(), R.drawable.ic_launcher);
        String fileName = "/velsazo_launcher_icon.png";
        String path = getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + fileName;
        File f = new File(path);

        try {
            OutputStream fOut = new FileOutputStream(f);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException ex) {
            String exception = "shareUtilscreatePublicLauncherIconUri: Issue creating a Bitmap for the share functionality. Exception = " + ex;
            ErrorReporter.recordException(exception, new Exception(exception));
        }

        Uri resultUri = FileProvider.getUriForFile(getAppContext(), this.authority, f);
        Intrinsics.checkNotNullExpressionValue(resultUri, "getUriForFile(context, AUTHORITY, file)");
        return resultUri;
    }

    @NotNull
    public final Spanned buildShareText(@NotNull String title, @NotNull String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");

        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String sharePostHeader = getAppResources().getString(R.string.share_via_header);
        Intrinsics.checkNotNullExpressionValue(sharePostHeader, "resources.getString(R.string.share_via_header)");
        // The header resource is a format string that receives the app name as its single
        // argument.
        String header = String.format(sharePostHeader, Arrays.copyOf(new Object[]{getAppResources().getString(R.string.app_name)}, 1));
        Intrinsics.checkNotNullExpressionValue(header, "format(format, *args)");
        // Title and description are placed into the HTML unescaped, so any markup in them is
        // rendered. Title "Exam" and description "moved" give the header, a blank line, and "Exam
        // moved" in quotes.
        Spanned shareText = HtmlCompat.fromHtml(header + "<br><br>\"" + title + ' ' + description + '\"', HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(shareText, "fromHtml(\"$header<br><br\u2026at.FROM_HTML_MODE_LEGACY)");
        return shareText;
    }

    @NotNull
    public final String getGooglePlayUrl() {
        String googlePlay = ResourcesUtil.getString(R.string.google_play_url);
        String packageName = this.packageInfo.getAppPackageName();

        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // The google_play_url resource is a format string whose single placeholder takes the
        // package name.
        String packageNameUrl = String.format(googlePlay, Arrays.copyOf(new Object[]{packageName}, 1));
        Intrinsics.checkNotNullExpressionValue(packageNameUrl, "format(format, *args)");

        String url = Uri.parse(packageNameUrl).toString();
        Intrinsics.checkNotNullExpressionValue(url, "parse(String.format(goog\u2026 packageName)).toString()");
        return url;
    }

    @NotNull
    public final String getAndroidStoreUrl() {
        // A new settings provider is built on every call, and the URL is taken from it.
        return new ConfigProviderSettings(null).urlStoreAndroid();
    }

    @NotNull
    public final String getIosStoreUrl() {
        return new ConfigProviderSettings(null).urlStoreIOS();
    }
}
