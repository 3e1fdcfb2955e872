/*
 * Serializes any object to JSON with Gson, building a new Gson on each call with HTML escaping
 * turned off.
 */
package app.prefs2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonUtils {

    private static Gson createGson() {
        return new GsonBuilder()
                .disableHtmlEscaping()
                .create();
    }

    public static <T> String toJson(T object) {
        Gson gson = createGson();
        return gson.toJson(object);
    }
}
