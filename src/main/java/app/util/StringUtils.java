/*
 * String helpers for null-or-empty defaulting, checking whether text parses as a double or float,
 * stripping accents by Unicode decomposition, and building random strings from a fixed character
 * table.
 */
package app.util;

import java.text.Normalizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import org.jetbrains.annotations.NotNull;

public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();

    /** The value, or the default when the value is null or empty (e.g. "-" for a missing field). */
    public static final String valueOrDefault(String value, String defaultValue) {
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public static final boolean isDouble(@NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        try {
            // Double.parseDouble trims surrounding whitespace and also accepts forms such as
            // "NaN", "Infinity" and "1e3", so these all return true.
            Double.parseDouble(string);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    public static final boolean isFloat(@NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        try {
            Float.parseFloat(string);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static final String removeAccents(@NotNull String string) {
        // NFD splits "é" into "e" plus a combining accent, which the regex then drops, so "café"
        // becomes "cafe". Non-ASCII letters that have no decomposition, such as "ß", are removed
        // entirely.
        String normalized = Normalizer.normalize(string, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(string, Normalizer.Form.NFD)");
        return new Regex("[^\\p{ASCII}]").replace(normalized, "");
    }

    public static final String randomAlphanumeric(int length) {
        char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvxyz".toCharArray();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Math.random is always below 1, so the truncated product always indexes inside the
            // table. A length of 0 returns "".
            int index = (int) (CHARS.length * Math.random());
            builder.append(CHARS[index]);
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "stringBuilder.toString()");
        return result;
    }

    private StringUtils() {}
}
