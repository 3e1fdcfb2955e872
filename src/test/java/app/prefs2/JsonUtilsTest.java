/*
 * Checks that JsonUtils.toJson keeps <, >, & and ' as literal characters rather than escaped
 * sequences.
 */
package app.prefs2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Collections;

/** toJson writes HTML characters as they are. */
public class JsonUtilsTest {

    @Test
    public void writesWithoutHtmlEscaping() {
        assertEquals("{\"note\":\"<b>5 > 3 & 'x'</b>\"}",
                JsonUtils.toJson(Collections.singletonMap("note", "<b>5 > 3 & 'x'</b>")));
    }
}
