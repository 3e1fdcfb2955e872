package app.prefs2;

import android.content.SharedPreferences;

import com.sr.raadan.MyApplication;

/**
 * Static access to the application's default SharedPreferences, so code without a Context (the
 * OkHttp interceptor thread included) can read and write the session values. Booleans are stored
 * as booleans and every other value as its string form. Usable once MyApplication.onCreate has run.
 */
public final class PrefsUtils {

    /**
     * The default decides how the value is read: a Boolean default reads a boolean, any other
     * default reads a string. An absent key gives the default back.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        SharedPreferences prefs = MyApplication.getDefaultPreferences();
        if (def instanceof Boolean) {
            return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) def));
        }
        return (T) prefs.getString(key, def == null ? null : def.toString());
    }

    public static String getString(String key, String def) {
        return get(key, def);
    }

    /**
     * A null value removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = MyApplication.getDefaultPreferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void remove(String key) {
        MyApplication.getDefaultPreferences().edit().remove(key).apply();
    }

    /**
     * Stores the object as its Gson JSON text.
     */
    public static void save(String key, Object value) {
        put(key, JsonUtils.toJson(value));
    }
}
