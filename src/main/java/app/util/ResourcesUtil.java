/*
 * Wraps Android resource lookups on the application Resources and Context taken from BaseHelper.
 * Most getters catch Resources.NotFoundException, log it through logError with the requested id,
 * and return a neutral fallback such as an empty string, zero, false, null or an empty array, so
 * callers need not handle the exception. getStringIdentifier and getFontFamilyId have no such
 * guard. The static methods cover strings, arrays, dimensions, colours, drawables and identifiers,
 * while getLanguageTag and getLocale are instance methods reached through INSTANCE that read the
 * first locale of the current configuration.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import java.util.Locale;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.ConfigurationCompat;

public final class ResourcesUtil extends BaseHelper {
    public static final ResourcesUtil INSTANCE = new ResourcesUtil();

    private ResourcesUtil() {}

    public static Context getAppContext() {
        return BaseHelper.getAppContext();
    }

    public static Resources getAppResources() {
        return BaseHelper.getAppResources();
    }

    public static int getStringIdentifier(String stringResourceName) {
        // Android's getIdentifier returns 0 for an unknown name rather than throwing; getString
        // turns that 0 into an empty string.
        return getAppResources().getIdentifier(stringResourceName, "string", getAppContext().getPackageName());
    }

    public static String getString(int stringId) {
        try {
            // An id of 0 returns an empty string up front without logging; only real ids that
            // cannot be found are logged.
            return stringId != 0 ? getAppResources().getString(stringId) : "";
        } catch (Resources.NotFoundException notFoundException) {
            BaseHelper.logError("ResourcesUtil_getString() - resource not found for stringId: " + stringId,
                    new Throwable(notFoundException));
            return "";
        }
    }

    public static String getFormattedString(int stringId, String... formatStrings) {
        try {
            // The cast passes the strings as separate format arguments instead of one array
            // argument; an id of 0 is not short-circuited here and reaches the catch.
            return getAppResources().getString(stringId, (Object[]) formatStrings);
        } catch (Resources.NotFoundException notFoundException) {
            BaseHelper.logError("ResourcesUtil_getString() - resource not found for stringId: " + stringId,
                    new Throwable(notFoundException));
            return "";
        }
    }

    public static String[] getStringArray(int stringArrayId) {
        try {
            return getAppResources().getStringArray(stringArrayId);
        } catch (Resources.NotFoundException notFoundException) {
            BaseHelper.logError("ResourcesUtil_getStringArray() - resource not found for stringArrayId: " + stringArrayId,
                    new Throwable(notFoundException));
            // The fallback holds one empty string, so callers see length 1 rather than an empty
            // array.
            return new String[]{""};
        }
    }

    public static int getDimensionInt(int dimensId) {
        try {
            // getDimension returns pixels as a float for the current density; the cast drops the
            // fraction, so 10.75 becomes 10.
            return (int) getAppResources().getDimension(dimensId);
        } catch (Resources.NotFoundException exception) {
            BaseHelper.logError("ResourcesUtil_getDimensInt() - resource not found for dimensId: " + dimensId,
                    new Throwable(exception));
            return 0;
        }
    }

    public static boolean getBooleanResource(int booleanId) {
        try {
            return getAppResources().getBoolean(booleanId);
        } catch (Resources.NotFoundException notFoundException) {
            BaseHelper.logError("ResourcesUtil_getBoolean() - resource not found for booleanId: " + booleanId,
                    new Throwable(notFoundException));
            return false;
        }
    }

    public static int getIntegerResource(int integerId) {
        try {
            return getAppResources().getInteger(integerId);
        } catch (Resources.NotFoundException notFoundException) {
            BaseHelper.logError("ResourcesUtil_getInteger() - resource not found for integerId: " + integerId,
                    new Throwable(notFoundException));
            return 0;
        }
    }

    public static int getColorResource(int colorId) {
        try {
            return ContextCompat.getColor(getAppContext(), colorId);
        } catch (Resources.NotFoundException notFoundException) {
            BaseHelper.logError("ResourcesUtil_getColor() - resource not found for colorId: " + colorId,
                    new Throwable(notFoundException));
            // 0 is a fully transparent colour.
            return 0;
        }
    }

    public static int[] getIntegerArray(int integerArrayId) {
        try {
            return getAppResources().getIntArray(integerArrayId);
        } catch (Resources.NotFoundException notFoundException) {
            BaseHelper.logError("ResourcesUtil_getIntegerArray() - resource not found for integerArrayId: " + integerArrayId,
                    new Throwable(notFoundException));
            return new int[0];
        }
    }

    public static Drawable getDrawable(int imgRes) {
        // An id of 0 is rejected before any lookup, logged and answered with null.
        if (imgRes != 0) {
            try {
                return ResourcesCompat.getDrawable(getAppResources(), imgRes, null);
            } catch (Resources.NotFoundException notFoundException) {
                BaseHelper.logError("ResourcesUtil_getDrawable() - resource not found for imgRes: " + imgRes,
                        new Throwable(notFoundException));
                return null;
            }
        } else {
            BaseHelper.logError("ResourcesUtil_getDrawable() - resource imgRes == 0", new NullPointerException());
            return null;
        }
    }

    public static int[] getDrawableIdArray(int array) {
        try {
            TypedArray drawableIdArray = getAppResources().obtainTypedArray(array);
            int length = drawableIdArray.length();
            int[] indexes = new int[length];
            for (int i = 0; i < length; i++) {
                // Entries that are not resource references yield -1.
                indexes[i] = drawableIdArray.getResourceId(i, -1);
            }
            // Recycled after all ids are copied out; the returned int array stays valid
            // afterwards.
            drawableIdArray.recycle();
            return indexes;
        } catch (Resources.NotFoundException notFoundException) {
            BaseHelper.logError("ResourcesUtil_getDrawableIdArray() - resource not found for array: " + array,
                    new Throwable(notFoundException));
            return new int[0];
        }
    }

    public static int getDrawableIdentifier(String identifier) {
        try {
            // Unknown names give 0 rather than an exception, so 0 is the usual not-found result.
            return getAppResources().getIdentifier(identifier, "drawable", getAppContext().getPackageName());
        } catch (Resources.NotFoundException notFoundException) {
            BaseHelper.logError("ResourcesUtil_getDrawableIdentifier() - resource not found for identifier: " + identifier,
                    new Throwable(notFoundException));
            return 0;
        }
    }

    /**
     * Reads android:fontFamily from the given style and returns its resource id, or -1 when the
     * style sets none; nothing is caught here.
     */
    public static int getFontFamilyId(int styleId) {
        int[] attrs = {android.R.attr.fontFamily};
        TypedArray typedArray = getAppContext().obtainStyledAttributes(styleId, attrs);
        int fontId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return fontId;
    }

    public String getLanguageTag() {
        Locale currentLocale = ConfigurationCompat.getLocales(
                getAppContext().getResources().getConfiguration()
        ).get(0);
        // Only an exact "nl-NL" tag is kept; every other locale, including other Dutch regions
        // such as "nl-BE" and a null locale, maps to "en-GB".
        return "nl-NL".equals(currentLocale != null ? currentLocale.toLanguageTag() : null) ? "nl-NL" : "en-GB";
    }

    public Locale getLocale() {
        return ConfigurationCompat.getLocales(
                getAppContext().getResources().getConfiguration()
        ).get(0);
    }
}
