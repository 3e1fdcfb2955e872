/*
 * Reads one string preference only when call() runs, returning defaultValue, which may be null, if
 * the key is absent. A non-string value under the key throws ClassCastException.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

final class StringPrefCallable implements Callable<String> {
   private final SharedPreferences preferences;
   private final String defaultValue;
   private final String key;

   StringPrefCallable(SharedPreferences preferences, String key, String defaultValue) {
      this.preferences = preferences;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public final String call() {
      return this.preferences.getString(this.key, this.defaultValue);
   }
}
