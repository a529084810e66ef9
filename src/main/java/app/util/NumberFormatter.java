/*
 * Formats numeric text and doubles to a limited number of decimals and parses loosely written
 * numbers, treating a comma as a decimal point. formatNumber returns non-numeric text unchanged,
 * otherwise parses it and hands it to formatDouble, which rounds half up through DecimalFormat.
 */
package app.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** @noinspection ALL*/
public final class NumberFormatter {
	public static final NumberFormatter INSTANCE = new NumberFormatter();

	private final String formatDecimal(Double number, int numberOfDecimalPlaces, RoundingMode roundingMode) {
		 DecimalFormat decimalFormat;
		// Decimals are optional: 2 gives pattern 0.##, so 2.456 becomes 2.46 and 2.5 stays 2.5; 0
		// gives # and rounds to an integer.
		if(numberOfDecimalPlaces > 0) {
			decimalFormat = new DecimalFormat("0." + this.buildDecimalPattern(numberOfDecimalPlaces));
		} else {
			decimalFormat = new DecimalFormat("#");
		}
		DecimalFormat df = decimalFormat;
		df.toLocalizedPattern();
		df.setRoundingMode(roundingMode);
		// The separator comes from the default locale, so 2.46 may print as 2,46.
		String formatted = df.format(number);
		Intrinsics.checkNotNullExpressionValue(formatted, "decimalFormat.format(number)");
		return formatted;
	}

	public static final String formatNumber(String number, int numberOfDecimalPlaces) {
		// Null passes this check and is formatted as 0.
		if(!isNumeric(number) && number != null) {
			return number;
		}
		double value = 0.0;
		if(number != null) {
			try {
				if(number.length() > 0) {
					// Commas become dots first, so 1,5 parses as 1.5; text like 1.2.3 passes
					// isNumeric but fails here.
					value = Double.parseDouble(StringsKt.replace(number, ",", ".", false));
				}
			} catch(Exception e) {
				String errorMessage = "NumberUtil_formatNumber throws a error for the following number: " + number + " with: " + numberOfDecimalPlaces + " decimals with message: " + e.getMessage();
				// The failure is reported and the value stays 0.
				ErrorReporter.recordException(errorMessage, new Throwable(e));
			}
		}
		return formatDouble(value, numberOfDecimalPlaces);
	}

	public static final String formatDouble(Double number, int numberOfDecimalPlaces) {
		if(number != null) {
			String formatted = INSTANCE.formatDecimal(number, numberOfDecimalPlaces, RoundingMode.HALF_UP);
			if(formatted != null) {
				return formatted;
			}
		}
		return "";
	}

	private final String buildDecimalPattern(int numberOfDecimalPlaces) {
		StringBuilder stringBuilder = new StringBuilder();
		int i = 0;
		for(int limit = numberOfDecimalPlaces; i < limit; ++i) {
			stringBuilder.append("#");
		}
		String pattern = stringBuilder.toString();
		Intrinsics.checkNotNullExpressionValue(pattern, "stringBuilder.toString()");
		return pattern;
	}

	public static final int parseIntOrZero(String number) {
		Intrinsics.checkNotNullParameter(number, "number");
		// isNumeric also accepts dots and commas; such a value is no int and gives 0, as other text does.
		Integer value = isNumeric(number) ? StringsKt.toIntOrNull(number) : null;
		return value != null ? value : 0;
	}

	public static final boolean isNumeric(String text) {
    // True only for non-empty text made of digits, dots and commas, so 1,5 and even .. pass.
    return ((text == null) || text.length() == 0) == false && (new Regex("[0-9.,]*").matches(text) || new Regex("\\d*\\.,?\\d+").matches(text));
	}

	public final float parseFloat(String number) {
		Intrinsics.checkNotNullParameter(number, "number");
		// Unparseable text yields 0, as in parseDouble.
		Float value = TextValidationKt.parseFloatWithComma(number);
		return value != null ? value.floatValue() : 0.0F;
	}

	public final double parseDouble(String number) {
		Intrinsics.checkNotNullParameter(number, "number");

		Double value = TextValidationKt.parseDoubleWithComma(number);
		return value != null ? value.doubleValue() : 0.0;
	}

	private NumberFormatter() {}

}
