package app.header;

import static org.junit.Assert.assertEquals;

import okhttp3.Headers;
import okio.Buffer;

import org.junit.Test;

import java.io.EOFException;

/** A header block read up to its empty line; the rest of the source stays. */
public class HeaderReaderTest {

    @Test
    public void readsHeaderLines() throws Exception {
        Buffer source = new Buffer().writeUtf8("Content-Type: text/plain\r\nX-Id:  42 \r\nX-Id: 43\r\n\r\nbody\n");
        HeaderReader reader = new HeaderReader(source);
        Headers headers = reader.readHeaders();
        assertEquals(3, headers.size());
        assertEquals("text/plain", headers.get("content-type"));
        assertEquals(java.util.Arrays.asList("42", "43"), headers.values("X-Id"));
        assertEquals("body", reader.readLine());

        try {
            new HeaderReader(new Buffer().writeUtf8("A: 1\r\n")).readHeaders();
            throw new AssertionError("a block without its empty line must fail");
        } catch (EOFException expected) {
            // the source ended inside the header block
        }
    }
}
