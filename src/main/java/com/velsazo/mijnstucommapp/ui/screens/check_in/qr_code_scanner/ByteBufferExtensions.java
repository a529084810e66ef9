/*
 * Static helpers only; the private constructor blocks instances.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

import java.nio.ByteBuffer;

/**
 * Byte buffer helpers for the QR code analyzer.
 */
final class ByteBufferExtensions {

    /**
     * Copies the whole buffer, from position 0 to its limit, into a new array.
     */
    static byte[] toByteArray(ByteBuffer buffer) {
        // Rewinding sets the position to 0, so bytes already read are copied too. Afterwards the
        // buffer's position stands at its limit.
        buffer.rewind();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        return data;
    }

    private ByteBufferExtensions() {}
}
