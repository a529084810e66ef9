/*
 * Guesses the text encoding of a byte array and returns one of UTF8, SJIS, ISO8859_1 or the
 * platform default name. An explicit CHARACTER_SET hint wins outright. Otherwise one pass over the
 * bytes runs three validators side by side; each drops its encoding at the first byte it cannot
 * accept and gathers counts. Ordered checks after the scan use those flags and counts to choose.
 * The only shared state is two static fields, fixed from the platform default charset when the
 * class loads.
 */
package app.decode;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

public final class CharsetDetector {
    private static final String defaultCharset = Charset.defaultCharset().name();
    /**
     * True when the platform default is named SJIS or EUC_JP; this lets a valid Shift_JIS reading
     * win later without needing long runs.
     */
    private static final boolean isSjisCapable = "SJIS".equalsIgnoreCase(defaultCharset) || "EUC_JP".equalsIgnoreCase(defaultCharset);

    public static String detect(byte[] bytes, Map<DecodeHintType, ?> hints) {
        if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
            // The hint's toString is returned as it is, without checking that it names a known
            // charset.
            return hints.get(DecodeHintType.CHARACTER_SET).toString();
        }
        int length = bytes.length;
        boolean canBeLatin1 = true;
        boolean canBeShiftJIS = true;
        boolean canBeUTF8 = true;
        boolean hasBom = bytes.length > 3 && bytes[0] == (byte) 0xEF && bytes[1] == (byte) 0xBB && bytes[2] == (byte) 0xBF;
        int utf8BytesLeft = 0;
        int utf2BytesChars = 0;
        int utf3BytesChars = 0;
        int utf4BytesChars = 0;
        int sjisBytesLeft = 0;
        int sjisKatakanaChars = 0;
        int sjisCurKatakanaWordLength = 0;
        int sjisCurDoubleBytesWordLength = 0;
        int sjisMaxKatakanaWordLength = 0;
        int sjisMaxDoubleBytesWordLength = 0;
        int latin1LowChars = 0;
        // The scan stops early once all three encodings are ruled out.
        for (int i = 0; i < length && (canBeLatin1 || canBeShiftJIS || canBeUTF8); i++) {

            int value = bytes[i] & 0xFF;

            // UTF-8 stuff
            if (canBeUTF8) {
                // While a UTF-8 sequence is open, a byte without the high bit ends it too soon.
                if (utf8BytesLeft > 0) {
                    if ((value & 0x80) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft--;
                    }
                } else if ((value & 0x80) != 0) {
                    // The leading one bits of a lead byte set how many continuation bytes follow:
                    // 110xxxxx needs 1, 1110xxxx needs 2 and 11110xxx needs 3. 11111xxx is
                    // invalid, and 10xxxxxx with nothing open is a stray continuation. For
                    // example, 0xE9 sets utf8BytesLeft to 2.
                    if ((value & 0x40) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft++;
                        if ((value & 0x20) == 0) {
                            utf2BytesChars++;
                        } else {
                            utf8BytesLeft++;
                            if ((value & 0x10) == 0) {
                                utf3BytesChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 0x08) == 0) {
                                    utf4BytesChars++;
                                } else {
                                    canBeUTF8 = false;
                                }
                            }
                        }
                    }
                }
            }

            // Latin1 stuff
            if (canBeLatin1) {
                // Bytes 0x80 to 0x9F are control codes in ISO-8859-1 and rule it out. Bytes 0xA0
                // to 0xBF, plus 0xD7 and 0xF7 (symbols rather than letters), are counted in
                // latin1LowChars.
                if (value > 0x7F && value < 0xA0) {
                    canBeLatin1 = false;
                } else if (value > 0x9F && (value < 0xC0 || value == 0xD7 || value == 0xF7)) {
                    latin1LowChars++;
                }
            }

            // Shift-jis stuff
            if (canBeShiftJIS) {
                // The second byte of a double-byte Shift_JIS character must be 0x40 to 0xFC and
                // not 0x7F.
                if (sjisBytesLeft > 0) {
                    if (value < 0x40 || value == 0x7F || value > 0xFC) {
                        canBeShiftJIS = false;
                    } else {
                        sjisBytesLeft--;
                    }
                } else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
                    canBeShiftJIS = false;
                } else if (value > 0xA0 && value < 0xE0) {
                    sjisKatakanaChars++;
                    sjisCurDoubleBytesWordLength = 0;
                    sjisCurKatakanaWordLength++;
                    if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                        sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                    }
                } else if (value > 0x7F) {
                    sjisBytesLeft++;
                    sjisCurDoubleBytesWordLength++;
                    sjisCurKatakanaWordLength = 0;
                    if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                        sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                    }
                } else {
                    // ASCII bytes break both runs.
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength = 0;
                }
            }
        }
        // A sequence still open at the end means the input is cut short, which rules the encoding
        // out.
        if (canBeUTF8 && utf8BytesLeft > 0) {
            canBeUTF8 = false;
        }
        if (canBeShiftJIS && sjisBytesLeft > 0) {
            canBeShiftJIS = false;
        }

        // Valid UTF-8 wins only with a BOM or at least one multi-byte character. Pure ASCII also
        // passes as UTF-8 but falls through to the checks below.
        if (canBeUTF8 && (hasBom || (utf2BytesChars + utf3BytesChars + utf4BytesChars) > 0)) {
            return "UTF8";
        }

        if (canBeShiftJIS && (isSjisCapable || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
            return "SJIS";
        }

        // When both fit, bytes B1 B2 form one katakana run of exactly 2 and give SJIS. Pure ASCII
        // gives ISO8859_1 unless the platform is SJIS-capable. An empty array gives SJIS because 0
        // * 10 >= 0.
        if (canBeLatin1 && canBeShiftJIS) {
            if ((sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2) || latin1LowChars * 10 >= length) {
                return "SJIS";
            } else {
                return "ISO8859_1";
            }
        } else if (canBeLatin1) {
            // For example, "caf" followed by 0xE9 leaves both UTF-8 and Shift_JIS waiting for more
            // bytes at the end, so only Latin-1 survives.
            return "ISO8859_1";
        } else if (canBeShiftJIS) {
            return "SJIS";
        } else if (canBeUTF8) {
            return "UTF8";
        }

        // Reached when no candidate survives. For example, a leading 0x80 is rejected by Latin-1
        // and Shift_JIS directly and by UTF-8 as a stray continuation.
        return defaultCharset;
    }
}
