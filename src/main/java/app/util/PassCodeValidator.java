/*
 * Accepts partial entries as well as full ones: "12" and "1234" pass, while "12345", "12a" and
 * null fail.
 */
package app.util;

/** Checks the text typed into a passcode field: digits only, at most the four of a full code. */
public final class PassCodeValidator {
    private static final int PASSCODE_LENGTH = 4;

    private PassCodeValidator() {
    }

    /** True for one to four digits; empty text is not valid (callers allow it separately). */
    public static boolean isValid(String text) {
        // Character::isDigit also accepts digits of other scripts, such as Arabic-Indic ones.
        return text != null && !text.isEmpty() && text.length() <= PASSCODE_LENGTH && text.chars().allMatch(Character::isDigit);
    }
}
