/*
 * Decides whether a result value falls in a configured band. Numeric values are tested against a
 * min-max interval whose ends are each inclusive or exclusive. Any other value is compared
 * case-insensitively to a list of accepted result strings. setNumberRange sets the interval by
 * parsing a bracketed text, and setValidResults sets the accepted strings. INSTANCE supplies the
 * default color from resources.
 */
package app.results;

import android.graphics.Color;

import com.velsazo.fontys.R;

import app.util.ErrorReporter;
import app.util.ResourcesUtil;
import app.util.StringUtils;
import app.util.TextValidationKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResultColorRange {

    public static final ColorRangeDefaults INSTANCE = new ColorRangeDefaults(null);

    /**
     * min and max start at 0 with both ends exclusive, so before setNumberRange no number is in
     * range.
     */
    private float max;

    private boolean maxInclusive;

    private float min;

    private boolean minInclusive;

    private int sortOrder;

    /**
     * Empty by default, so a non-numeric value matches nothing until setValidResults is called.
     */
    private String[] validResults = new String[0];

    private final boolean matchesValidResult(String value) {
        for (String str : this.validResults) {
            if (StringsKt.equals(value, str, true)) {
                return true;
            }
        }
        return false;
    }

    private final boolean isInRange(float value) {
        // Example for [5.5-10>: 5.5 and 9.99 are in range, and 10 is not.
        return (this.minInclusive ? value >= this.min : value > this.min) && (this.maxInclusive ? value <= this.max : value < this.max);
    }

    // Numeric values (with ',' or '.' as decimal separator) are checked against the range, others against the valid results
    public final boolean matches(String value) {
        if (value == null || value.length() == 0) {
            return false;
        }
        // Example: "7,5" becomes "7.5" and is then range-checked as 7.5.
        String strReplace = StringsKt.replace(value, ",", ".", false);
        if (!StringUtils.isFloat(strReplace)) {
            return matchesValidResult(strReplace);
        }
        return isInRange(Float.parseFloat(strReplace));
    }

    // Parses a range like "[min-max>", where '[' and ']' are inclusive bounds and '<' and '>' exclusive ones
    public final void setNumberRange(String numberRange) {
        Intrinsics.checkNotNullParameter(numberRange, "numberRange");
        // Expects a '-' after the first character. The lower bound is the text between the first
        // character and the first '-', and the upper bound is the text between that '-' and the
        // last character.
        String strSubstring = numberRange.substring(0, 1);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String strSubstring2 = numberRange.substring(numberRange.length() - 1);
        Intrinsics.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String).substring(startIndex)");
        if (!Intrinsics.areEqual(strSubstring, "[") && !Intrinsics.areEqual(strSubstring, "<")) {
            // An unknown opening character is reported but does not stop parsing; minInclusive
            // then keeps its previous value.
            ErrorReporter.recordException("ResultColorRange_setNumberRange() - firstCharacter equals [ or < firstCharacter: " + strSubstring, new NumberFormatException());
        } else {
            this.minInclusive = Intrinsics.areEqual(strSubstring, "[");
        }
        if (!Intrinsics.areEqual(strSubstring2, ">") && !Intrinsics.areEqual(strSubstring2, "]")) {
            // The same holds for the closing character and maxInclusive.
            ErrorReporter.recordException("ResultColorRange_setNumberRange() - lastCharacter equals > or ] lastCharacter: " + strSubstring2, new NumberFormatException());
        } else {
            this.maxInclusive = Intrinsics.areEqual(strSubstring2, "]");
        }
        String strSubstring3 = numberRange.substring(1, StringsKt.indexOf(numberRange, '-', 0, false));
        Intrinsics.checkNotNullExpressionValue(strSubstring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String strSubstring4 = numberRange.substring(StringsKt.indexOf(numberRange, '-', 0, false) + 1, numberRange.length() - 1);
        Intrinsics.checkNotNullExpressionValue(strSubstring4, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        Number fNumber = TextValidationKt.parseFloatWithComma(strSubstring3);
        // A bound that doesn't parse keeps its previous value.
        if (fNumber != null) {
            this.min = fNumber.floatValue();
        }
        Number fNumber2 = TextValidationKt.parseFloatWithComma(strSubstring4);
        if (fNumber2 != null) {
            this.max = fNumber2.floatValue();
        }
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setValidResults(String[] validResults) {
        Intrinsics.checkNotNullParameter(validResults, "validResults");
        this.validResults = validResults;
    }

    public static final class ColorRangeDefaults {
        private ColorRangeDefaults() {
        }

        public final int getDefaultColor() {
            // The color string resource must be in a form Color.parseColor accepts, or this throws
            // IllegalArgumentException.
            return Color.parseColor(ResourcesUtil.getString(R.string.result_color_default));
        }

        public ColorRangeDefaults(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
