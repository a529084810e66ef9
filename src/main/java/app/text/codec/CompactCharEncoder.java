package app.text.codec;

/**
 * Encodes space, digits and lowercase letters as a single value; every other character
 * becomes a shift value followed by its index in that shift set. Characters above 127
 * are prefixed with an upper-shift pair and encoded as the character minus 128.
 */
final class CompactCharEncoder extends CharEncoder {
    @Override
    int encodeChar(char c, StringBuilder result) {
        // Space, digits and lowercase letters take a single value; every other branch emits a
        // shift value of 0, 1 or 2 first.
        if (c == ' ') {
            result.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            // Digits map to 4..13, for example '7' becomes 11.
            result.append((char) (c - '0' + 4));
            return 1;
        } else if (c >= 'a' && c <= 'z') {
            // Lowercase letters map to 14..39, directly after the digits, for example 'c' becomes
            // 16.
            result.append((char) (c - 'a' + 14));
            return 1;
        } else if (c < ' ') {
            // Control characters are written unchanged after shift 0.
            result.append((char) 0);
            result.append(c);
            return 2;
        } else if (c <= '/') {
            result.append((char) 1);
            // '!' to '/' map to 0..14 in shift set 1, for example '/' becomes 14.
            result.append((char) (c - 33));
            return 2;
        } else if (c <= '@') {
            result.append((char) 1);
            // ':' to '@' continue at 15..21 in shift set 1.
            result.append((char) (c - ':' + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            result.append((char) 1);
            // '[' to '_' continue at 22..26 in shift set 1.
            result.append((char) (c - '[' + 22));
            return 2;
        } else if (c == '`') {
            result.append((char) 2);
            result.append((char) (c - '`'));
            return 2;
        } else if (c <= 'Z') {
            // Uppercase letters map to 1..26 in shift set 2, after '`' at 0.
            result.append((char) 2);
            result.append((char) (c - 'A' + 1));
            return 2;
        } else if (c <= '\u007f') {
            result.append((char) 2);
            // '{' to DEL map to 27..31 in shift set 2.
            result.append((char) (c - '{' + 27));
            return 2;
        } else {
            // Shift 1 followed by 30 marks the upper half; the recursion encodes the character
            // minus 128, for example 'é' (233) becomes 'i' (105).
            result.append((char) 1);
            result.append((char) 30);
            // For input above 255 the recursion runs more than once, and the total can exceed
            // maxEncodedLength.
            return 2 + encodeChar((char) (c - 128), result);
        }
    }

    /**
     * This is the per-character bound for characters up to 127; upper-shifted characters add 2 to
     * it.
     */
    @Override
    public int maxEncodedLength() {
        return 2;
    }
}
