/*
 * Opens a preferences file with a fixed name only when call() runs. Android caches
 * SharedPreferences by name, so repeated calls on one Context return the same instance.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;

final class SharedPrefsLoader implements Callable<SharedPreferences> {
   private final Context context;

   SharedPrefsLoader(Context context) {
      this.context = context;
   }

   @Override
   public final SharedPreferences call() {
      // MODE_PRIVATE: only this app can read the file.
      return this.context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
   }
}
