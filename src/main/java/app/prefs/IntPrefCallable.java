/*
 * Reads one int preference only when call() runs, returning defaultValue if the key is absent. A
 * null defaultValue throws NullPointerException when unboxed, and a non-int value under the key
 * throws ClassCastException.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

final class IntPrefCallable implements Callable<Integer> {
   private final SharedPreferences preferences;
   private final Integer defaultValue;
   private final String key;

   IntPrefCallable(SharedPreferences preferences, String key, Integer defaultValue) {
      this.preferences = preferences;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Integer call() {
      return this.preferences.getInt(this.key, this.defaultValue);
   }
}
