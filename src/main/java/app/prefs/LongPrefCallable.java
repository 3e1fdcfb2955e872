/*
 * Reads one long preference only when call() runs, returning defaultValue if the key is absent. A
 * null defaultValue throws NullPointerException when unboxed, and a non-long stored value throws
 * ClassCastException.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

final class LongPrefCallable implements Callable<Long> {
   private final SharedPreferences preferences;
   private final Long defaultValue;
   private final String key;

   LongPrefCallable(SharedPreferences preferences, String key, Long defaultValue) {
      this.preferences = preferences;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Long call() {
      return this.preferences.getLong(this.key, this.defaultValue);
   }
}
