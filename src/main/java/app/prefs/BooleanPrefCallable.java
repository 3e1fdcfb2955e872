/*
 * Reads one boolean preference only when call() runs, returning defaultValue if the key is absent.
 * A null defaultValue throws NullPointerException when unboxed, and a non-boolean value under the
 * key throws ClassCastException.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

final class BooleanPrefCallable implements Callable<Boolean> {
   private final SharedPreferences preferences;
   private final Boolean defaultValue;
   private final String key;

   BooleanPrefCallable(SharedPreferences preferences, String key, Boolean defaultValue) {
      this.preferences = preferences;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Boolean call() {
      return this.preferences.getBoolean(this.key, this.defaultValue);
   }
}
