/*
 * Static helpers that join string lists with a pipe separator, look up resource ids by reflection,
 * convert between dp and pixels using the system display density, and reduce the device language
 * to "nl" or "en".
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import java9.util.stream.StreamSupport;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GeneralUtilsKt {
    public static final GeneralUtilsKt INSTANCE = new GeneralUtilsKt();

    private GeneralUtilsKt() {}

    @NotNull
    public static final String joinStrings(@Nullable List<String> listOfStrings) {
        String LIST_NULL = "-";
        if (listOfStrings == null) {
            return LIST_NULL;
        } else {
            // The reduce starts from "" and JoinOperator calls joinWithPipe, which skips the
            // separator while the accumulator is empty. So ["a", "b", "c"] gives "a | b | c", and
            // an empty list gives "".
            Object result = StreamSupport.stream(listOfStrings).reduce("", JoinOperator.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(result, "{\n            StreamSupp\u2026ng | $string\" }\n        }");
            String val1 = (String)result;
            return val1;
        }
    }

    @NotNull
    public static final String joinWithPipe(@NotNull String returnString, @NotNull String string) {
        Intrinsics.checkNotNullParameter(returnString, "returnString");
        Intrinsics.checkNotNullParameter(string, "string");
        return appendWithPipe(returnString, string);
    }

    public static final int getResourceId(@NotNull String resourceName, @NotNull Class<?> clazz) {
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        int id;
        try {
            Field field = clazz.getDeclaredField(resourceName);
            // Reads a static int field, so the object passed to getInt is ignored. A missing field
            // or a failed read is reported and yields 0.
            id = field.getInt(field);
        } catch (Exception e) {
            Exception wrapped = new Exception(e);
            ErrorReporter.recordException("GeneralUtils_getId: No resource ID found for: " + resourceName + " / " + clazz,
                    wrapped);
            id = 0;
        }
        return id;
    }

    public static final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The cast truncates: 10 dp at density 2.625 is 26.25, which gives 26 px.
        return (int)(dp * displayMetrics.density);
    }

    public static final int pxToDp(int px) {
        Resources system = Resources.getSystem();
        DisplayMetrics displayMetrics = system.getDisplayMetrics();
        // This also truncates: 26 px at density 2.625 is 9.9, which gives 9 dp, so a dp to px to
        // dp round trip can lose one unit.
        return (int)(px / displayMetrics.density);
    }

    @NotNull
    public static final String getDeviceLanguage() {
        String locale = Locale.getDefault().getLanguage();
        // Every language code other than "nl", including an empty one, maps to "en".
        return Intrinsics.areEqual(locale, "nl") ? locale : "en";
    }

    private static final String appendWithPipe(String returnString, String string) {
        // An empty accumulator gets no separator, so the first joined element is not preceded by "
        // | ".
        return (returnString.length() == 0 ? returnString : returnString + " | ") + string;
    }
}
