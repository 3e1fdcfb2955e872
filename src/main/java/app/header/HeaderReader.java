/*
 * Reads an HTTP header block line by line from a buffered source until the first empty line. Every
 * line is charged against one shared length budget.
 */
package app.header;

import java.io.IOException;

import okhttp3.Headers;
import okio.BufferedSource;

public final class HeaderReader {

    private long limit;
    private final BufferedSource source;

    public HeaderReader(BufferedSource source) {
        this.source = source;
        // The budget of 262144 covers the whole block, and each line's length is subtracted from
        // it. After a 100-character line, 262044 remains, and readUtf8LineStrict throws if it
        // finds no line end within what is left.
        this.limit = 262144;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder headers = new Headers.Builder();
        // Header lines end at the first empty line
        while (true) {
            String line = readLine();
            if (line.length() != 0) {
                headers.add(line);
            } else {
                return headers.build();
            }
        }
    }

    public final String readLine() throws IOException {
        String line = this.source.readUtf8LineStrict(this.limit);
        this.limit -= line.length();
        return line;
    }
}
