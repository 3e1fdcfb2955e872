/*
 * Checks the app's own TypeToken against Gson's class of the same name. A token made from a Class
 * keeps that class as both raw type and type, and an anonymous subclass captures its generic
 * argument. A literal rebuilt from Gson's Type is equal to the captured one and hashes the same,
 * while a different parameterization is not. Fully qualified app.typetoken names keep the two
 * same-named classes apart.
 */
package app.typetoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;

/** Raw and parameterized type literals. */
public class TypeTokenTest {

    @Test
    public void rawAndParameterizedTypes() {
        app.typetoken.TypeToken<String> raw = app.typetoken.TypeToken.get(String.class);
        assertEquals(String.class, raw.getRawType());
        assertEquals(String.class, raw.getType());

        // The empty anonymous body is what lets the token read List<String> from its generic
        // superclass.
        app.typetoken.TypeToken<List<String>> list = new app.typetoken.TypeToken<List<String>>() {};
        assertEquals(List.class, list.getRawType());
        assertEquals(String.class, ((ParameterizedType) list.getType()).getActualTypeArguments()[0]);
        assertEquals("java.util.List<java.lang.String>", list.toString());

        // A Type from elsewhere (here Gson's own token) gives an equal literal.
        app.typetoken.TypeToken<?> same = app.typetoken.TypeToken.getParameterized(new TypeToken<List<String>>() {}.getType());
        assertEquals(list, same);
        assertEquals(list.hashCode(), same.hashCode());
        assertNotEquals(list, new app.typetoken.TypeToken<Map<String, String>>() {});
    }
}
