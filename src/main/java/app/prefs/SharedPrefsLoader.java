package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Opens the named preferences file on each call.
 */
final class SharedPrefsLoader implements Callable<SharedPreferences> {
   private final Context context;

   SharedPrefsLoader(Context context) {
      this.context = context;
   }

   @Override
   public final SharedPreferences call() {
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
      return this.context.getSharedPreferences("google_sdk_flags", 0);
   }
}
