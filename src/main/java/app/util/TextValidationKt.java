/*
 * Validation and parsing extensions for text: whole-string regex checks for e-mail and phone
 * input, decimal parsing that accepts a comma separator, and a line count that TextViewUtilsKt
 * uses in its estimate.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextValidationKt {
    @NotNull
    public static final String EMAIL_PATTERN_REGEX = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}";

    @NotNull
    public static final String PHONE_NUMBER_PATTERN_REGEX = "[0-9 +]{10,15}";

    public static final boolean isValidEmail(@NotNull String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return new Regex(EMAIL_PATTERN_REGEX).matches(receiver);
    }

    public static final boolean isValidPhoneNumber(@NotNull String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Regex regex = new Regex(PHONE_NUMBER_PATTERN_REGEX);
        // A plus sign anywhere in the input requires the first character to be "+", so "+31
        // 612345678" passes and "06+12345678" fails. The regex alone limits the input to 10 to 15
        // digits, spaces or plus signs.
        boolean containsPrefixIfNeeded = StringsKt.contains(receiver, "+", false) ? Intrinsics.areEqual(String.valueOf(receiver.charAt(0)), "+") : true;
        return regex.matches(receiver) && containsPrefixIfNeeded;
    }

    @Nullable
    public static final Double parseDoubleWithComma(@Nullable String receiver) {
        if (receiver == null) {
            return null;
        } else {
            // Every comma becomes a dot, so "3,5" gives 3.5, while "1.234,5" becomes "1.234.5" and
            // gives null.
            String toDouble = StringsKt.replace(receiver, ",", ".", false);
            return toDouble == null ? null : StringsKt.toDoubleOrNull(toDouble);
        }
    }

    @Nullable
    public static final Float parseFloatWithComma(@Nullable String receiver) {
        if (receiver == null) {
            return null;
        } else {
            String toDouble = StringsKt.replace(receiver, ",", ".", false);
            return toDouble == null ? null : StringsKt.toFloatOrNull(toDouble);
        }
    }

    /**
     * Returns the number of lines in the text, 0 for an empty text.
     */
    public static final int countLines(@NotNull String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (receiver.length() == 0) {
            return 0;
        }
        StringBuilder newLines = new StringBuilder();
        int length = receiver.length();
        for (int i = 0; i < length; i++) {
            char character = receiver.charAt(i);
            if (character == '\n') {
                newLines.append(character);
            }
        }
        // Counts newline characters plus one, so "a\nb" gives 2. "a\n" also gives 2, because a
        // trailing newline opens an empty last line.
        return newLines.toString().length() + 1;
    }
}
