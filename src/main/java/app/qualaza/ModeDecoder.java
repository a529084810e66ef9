/*
 * Decodes a bit sequence into text by reading variable-width codes in three modes: numeric digit
 * pairs, an alphanumeric set and an extended set, with bit patterns that switch modes. decode
 * calls decodeSegment repeatedly. Each call resets the shared buffer, moves the state to a
 * position and runs readNextSegment, which dispatches to the reader for the current mode until a
 * segment finishes or the position stops moving. Each segment's text goes through ValueTranslator,
 * and a symbol left over from one segment becomes the prefix of the next. The state and the buffer
 * are shared by every call on an instance.
 */
package app.qualaza;

import barcode.DecodeException;
import barcode.InvalidDataException;
import bits.BitSequence;

final class ModeDecoder {
    /**
     * Holds the current bit position and the active mode; every reader advances it.
     */
    private final TimetableSettingsBase state;
    private final BitSequence source;
    /**
     * Text of the segment being decoded. It is cleared at the start of each decodeSegment, so it
     * holds only one segment.
     */
    private final StringBuilder result;

    ModeDecoder(BitSequence source) {
        this.state = new TimetableSettingsBase();
        this.result = new StringBuilder();
        this.source = source;
    }

    /**
     * Tries a 5-bit code first, then widens to 6 bits, and returns start plus the width actually
     * consumed. For example, a 5-bit value of 7 yields char code 50, and a 6-bit value of 32
     * yields char code 65. Any other value throws IllegalStateException, which hasAlphanumericChar
     * rules out beforehand.
     */
    private CharResult readAlphanumericChar(int start) {
        int value = readBitsAt(start, 5);
        if (value == 15) {
            return new CharResult(start + 5, (char) 36);
        }
        if (value >= 5 && value < 15) {
            return new CharResult(start + 5, (char) (value + 43));
        }
        value = readBitsAt(start, 6);
        if (value >= 32 && value < 58) {
            return new CharResult(start + 6, (char) (value + 33));
        }
        switch (value) {
            case 58:
                return new CharResult(start + 6, (char) 42);
            case 59:
                return new CharResult(start + 6, (char) 44);
            case 60:
                return new CharResult(start + 6, (char) 45);
            case 61:
                return new CharResult(start + 6, (char) 46);
            case 62:
                return new CharResult(start + 6, (char) 47);
            default:
                throw new IllegalStateException("Decoding invalid alphanumeric value: " + value);
        }
    }

    /**
     * Uses the same 5-bit codes as the alphanumeric set. It then tries 7-bit values 64 to 89 (add
     * 1) and 90 to 115 (add 7), so a 7-bit value of 90 gives char code 97. Last come the 8-bit
     * punctuation codes 232 to 252; anything else raises DecodeException.
     */
    private CharResult readExtendedChar(int start) throws DecodeException {
        int value = readBitsAt(start, 5);
        if (value == 15) {
            return new CharResult(start + 5, (char) 36);
        }
        if (value >= 5 && value < 15) {
            return new CharResult(start + 5, (char) (value + 43));
        }
        value = readBitsAt(start, 7);
        if (value >= 64 && value < 90) {
            return new CharResult(start + 7, (char) (value + 1));
        }
        if (value >= 90 && value < 116) {
            return new CharResult(start + 7, (char) (value + 7));
        }
        switch (readBitsAt(start, 8)) {
            case 232:
                return new CharResult(start + 8, '!');
            case 233:
                return new CharResult(start + 8, '\"');
            case 234:
                return new CharResult(start + 8, '%');
            case 235:
                return new CharResult(start + 8, '&');
            case 236:
                return new CharResult(start + 8, '\'');
            case 237:
                return new CharResult(start + 8, '(');
            case 238:
                return new CharResult(start + 8, ')');
            case 239:
                return new CharResult(start + 8, '*');
            case 240:
                return new CharResult(start + 8, '+');
            case 241:
                return new CharResult(start + 8, ',');
            case 242:
                return new CharResult(start + 8, '-');
            case 243:
                return new CharResult(start + 8, '.');
            case 244:
                return new CharResult(start + 8, '/');
            case 245:
                return new CharResult(start + 8, ':');
            case 246:
                return new CharResult(start + 8, ';');
            case 247:
                return new CharResult(start + 8, '<');
            case 248:
                return new CharResult(start + 8, '=');
            case 249:
                return new CharResult(start + 8, '>');
            case 250:
                return new CharResult(start + 8, '?');
            case 251:
                return new CharResult(start + 8, '_');
            case 252:
                return new CharResult(start + 8, ' ');
            default:
                throw DecodeException.create();
        }
    }

    /**
     * Normally reads 7 bits, subtracts 8 and splits the result by 11. A raw value of 100 becomes
     * 92, giving digits 8 and 4, and the position moves 7 bits on. With fewer than 7 bits left it
     * reads only 4 and jumps to the source end. A 4-bit 0 gives both values 10; otherwise the
     * first value is the 4-bit value minus 1 and the second is 10.
     */
    private NumericChunk readNumericChunk(int start) throws DecodeException {
        int end = start + 7;
        if (end > this.source.size()) {
            int offset = readBitsAt(start, 4);
            return offset == 0 ? new NumericChunk(this.source.size(), 10, 10) : new NumericChunk(this.source.size(), offset - 1, 10);
        } else {
            int offset = readBitsAt(start, 7) - 8;
            int firstValue = offset / 11;
            int secondValue = offset % 11;
            return new NumericChunk(end, firstValue, secondValue);
        }
    }

    /**
     * True only for three clear bits that all lie inside the source. With fewer than three bits
     * left it never matches.
     */
    private boolean isTerminator(int start) {
        int end = start + 3;
        if (end > this.source.size()) {
            return false;
        }
        for (int i = start; i < end; i++) {
            if (this.source.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches the pattern clear, clear, set, clear, clear. Bits past the end are not checked, so a
     * pattern cut off at the tail still matches as long as one bit remains.
     */
    private boolean isUpperLatch(int start) {
        if (start + 1 > this.source.size()) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            int index = i + start;
            if (index >= this.source.size()) {
                break;
            }
            if (i == 2) {
                if (!this.source.get(start + 2)) {
                    return false;
                }
            } else if (this.source.get(index)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches up to four clear bits. Like isUpperLatch, it accepts a run cut short by the source
     * end when at least one bit is left.
     */
    private boolean isPunctLatch(int start) {
        if (start + 1 > this.source.size()) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            int index = i + start;
            if (index >= this.source.size()) {
                break;
            }
            if (this.source.get(index)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts exactly the codes readAlphanumericChar handles, checking that enough bits remain for
     * each width before reading.
     */
    private boolean hasAlphanumericChar(int start) {
        if (start + 5 > this.source.size()) {
            return false;
        }
        int offset = readBitsAt(start, 5);
        if (offset >= 5 && offset < 16) {
            return true;
        }
        if (start + 6 > this.source.size()) {
            return false;
        }
        offset = readBitsAt(start, 6);
        return offset >= 16 && offset < 63;
    }

    /**
     * Checks the 5-, 7- and 8-bit ranges that readExtendedChar handles, confirming enough bits
     * remain for each width, so that reader's exception is never reached after this returns true.
     */
    private boolean hasExtendedChar(int start) {
        if (start + 5 > this.source.size()) {
            return false;
        }
        int offset = readBitsAt(start, 5);
        if (offset >= 5 && offset < 16) {
            return true;
        }
        if (start + 7 > this.source.size()) {
            return false;
        }
        offset = readBitsAt(start, 7);
        if (offset >= 64 && offset < 116) {
            return true;
        }
        if (start + 8 > this.source.size()) {
            return false;
        }
        offset = readBitsAt(start, 8);
        return offset >= 232 && offset < 253;
    }

    /**
     * With at least 7 bits left, a chunk exists when any of the first four bits is set, meaning
     * the 7-bit value is at least 8, so subtracting 8 in readNumericChunk stays non-negative. A
     * shorter tail counts as a chunk if it has at least 4 bits.
     */
    private boolean hasNumericChunk(int start) {
        if (start + 7 > this.source.size()) {
            return start + 4 <= this.source.size();
        } else {
            for (int index = start; index < start + 3; index++) {
                if (this.source.get(index)) {
                    return true;
                }
            }
            return this.source.get(start + 3);
        }
    }

    /**
     * Appends characters until none can be read, and a terminating character ends the segment at
     * once. Otherwise, three clear bits are skipped and the state is told the segment ended. A
     * latch pattern instead skips five bits, clamped to the source end, and switches to the upper
     * mode. The unfinished result lets readNextSegment loop on in the new mode.
     */
    private SegmentResult readAlphanumericSegment() {
        while (hasAlphanumericChar(this.state.position())) {
            CharResult result = readAlphanumericChar(this.state.position());
            this.state.setPosition(result.position());
            if (result.isTerminator()) {
                DecodedSegment segment = new DecodedSegment(this.state.position(), this.result.toString());
                return new SegmentResult(segment, true);
            }
            this.result.append(result.value());
        }
        if (isTerminator(this.state.position())) {
            this.state.skip(3);
            this.state.endOfSegment();
        } else if (isUpperLatch(this.state.position())) {
            if (this.state.position() + 5 < this.source.size()) {
                this.state.skip(5);
            } else {
                this.state.setPosition(this.source.size());
            }
            this.state.latchToUpper();
        }
        return new SegmentResult(false);
    }

    /**
     * Returns the segment of the last pass. When no reader finished one, this comes from an
     * unfinished SegmentResult, and decodeSegment copes with it being null.
     */
    private DecodedSegment readNextSegment() throws DecodeException {
        int pos;
        boolean wasTerminator;
        SegmentResult result;
        // Keep decoding while the position advances and no segment has finished.
        do {
            pos = this.state.position();
            if (this.state.isAlphanumericMode()) {
                result = readAlphanumericSegment();
                wasTerminator = result.isFinished();
            } else if (this.state.isExtendedMode()) {
                result = readExtendedSegment();
                wasTerminator = result.isFinished();
            } else {
                result = readNumericSegment();
                wasTerminator = result.isFinished();
            }
        } while (pos != this.state.position() && !wasTerminator);
        return result.segment();
    }

    /**
     * Has the same shape as the alphanumeric reader, except that a latch pattern here switches to
     * the alphanumeric mode.
     */
    private SegmentResult readExtendedSegment() throws DecodeException {
        while (true) {
            if (hasExtendedChar(this.state.position())) {
                CharResult result = readExtendedChar(this.state.position());
                this.state.setPosition(result.position());
                if (result.isTerminator()) {
                    DecodedSegment segment = new DecodedSegment(this.state.position(), this.result.toString());
                    return new SegmentResult(segment, true);
                }
                this.result.append(result.value());
            } else {
                if (isTerminator(this.state.position())) {
                    this.state.skip(3);
                    this.state.endOfSegment();
                } else if (isUpperLatch(this.state.position())) {
                    if (this.state.position() + 5 < this.source.size()) {
                        this.state.skip(5);
                    } else {
                        this.state.setPosition(this.source.size());
                    }
                    this.state.latchToAlphanumeric();
                }
                return new SegmentResult(false);
            }
        }
    }

    /**
     * Each chunk's first value is appended. The segment then closes if hasSecondValue reports
     * true; otherwise the second value is appended too. On a terminating chunk, the second value
     * is kept as the segment's symbol only when hasSecondValue is false. When no chunk can be
     * read, four clear bits switch to alphanumeric mode and are skipped.
     */
    private SegmentResult readNumericSegment() throws DecodeException {
        while (true) {
            if (hasNumericChunk(this.state.position())) {
                NumericChunk chunk = readNumericChunk(this.state.position());
                this.state.setPosition(chunk.position());
                if (chunk.isTerminator()) {
                    DecodedSegment segment;
                    if (chunk.hasSecondValue()) {
                        segment = new DecodedSegment(this.state.position(), this.result.toString());
                    } else {
                        segment = new DecodedSegment(this.state.position(), this.result.toString(), chunk.secondValue());
                    }
                    return new SegmentResult(segment, true);
                }
                this.result.append(chunk.firstValue());
                if (chunk.hasSecondValue()) {
                    DecodedSegment segment = new DecodedSegment(this.state.position(), this.result.toString());
                    return new SegmentResult(segment, true);
                }
                this.result.append(chunk.secondValue());
            } else {
                if (isPunctLatch(this.state.position())) {
                    this.state.latchToAlphanumeric();
                    this.state.skip(4);
                }
                return new SegmentResult(false);
            }
        }
    }

    /**
     * The builder is appended to, not cleared, so text the caller already put in it is returned as
     * well. Translated text is appended unless it is null, and each segment's symbol is carried as
     * the next prefix. The loop stops once a segment leaves the position unchanged.
     */
    String decode(StringBuilder stringBuilder, int position) throws InvalidDataException, DecodeException {
        int pos = position;
        String nextChar = null;
        while (true) {
            DecodedSegment segment = decodeSegment(pos, nextChar);
            String char1 = ValueTranslator.translate(segment.text());
            if (char1 != null) {
                stringBuilder.append(char1);
            }
            if (segment.hasSymbol()) {
                nextChar = String.valueOf(segment.symbol());
            } else {
                nextChar = null;
            }
            if (pos == segment.position()) {
                return stringBuilder.toString();
            }
            pos = segment.position();
        }
    }

    /**
     * The shared buffer must be reset here because every reader appends to it. The returned
     * segment takes its position from the state rather than from the inner segment, and keeps the
     * symbol only when one is present.
     */
    DecodedSegment decodeSegment(int position, String prefix) throws DecodeException {
        this.result.setLength(0);
        if (prefix != null) {
            this.result.append(prefix);
        }
        this.state.setPosition(position);
        DecodedSegment segment = readNextSegment();
        if (segment == null || !segment.hasSymbol()) {
            return new DecodedSegment(this.state.position(), this.result.toString());
        }
        return new DecodedSegment(this.state.position(), this.result.toString(), segment.symbol());
    }

    /**
     * Reads count bits, most significant first. For example, bits set, clear, set with count 3
     * give 4 + 1 = 5.
     */
    static int readBits(BitSequence source, int start, int count) {
        int result = 0;
        for (int i = 0; i < count; i++) {
            if (source.get(start + i)) {
                result |= 1 << ((count - i) - 1);
            }
        }
        return result;
    }

    int readBitsAt(int start, int count) {
        return readBits(this.source, start, count);
    }
}
