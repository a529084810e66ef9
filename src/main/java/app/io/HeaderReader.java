/*
 * Reads header lines from a buffered source up to the first empty line and collects them into an
 * OkHttp Headers object. readHeaders calls readLine in a loop. Each readLine call draws on one
 * shared byte budget and lowers it, so the limit covers the whole header block rather than each
 * line.
 */
package app.io;

import okio.BufferedSource;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.internal.Internal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Reads header lines from source until there's a blank line. */
public final class HeaderReader {

    public static final HeaderReaderCompanion companion = new HeaderReaderCompanion(null);

    private final BufferedSource source;

    private long bytesRemaining;

    public HeaderReader(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        // The budget starts at 262144 for the whole block; readUtf8LineStrict throws if no line
        // end is found within the bytes still allowed.
        bytesRemaining = 262144;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = readLine();
            boolean isEmpty = true;
            if (line.length() != 0) {
                isEmpty = false;
            }
            if (isEmpty) {
                return builder.build();
            }
            // Each non-empty line goes to OkHttp's lenient parser, which adds it to the builder.
            Internal.addHeaderLenient(builder, line);
        }
    }

    /**
     * Reads one line, limited to the bytes still allowed for the headers.
     */
    public final String readLine() throws IOException {
        String line = source.readUtf8LineStrict(bytesRemaining);
        // Only the line's characters are subtracted, not its terminator; for example, "Host: a"
        // takes 7 from the budget.
        bytesRemaining -= line.length();
        return line;
    }

    public static final class HeaderReaderCompanion {
        private HeaderReaderCompanion() {
        }

        public HeaderReaderCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
