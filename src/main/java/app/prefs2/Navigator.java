package app.prefs2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Navigation utility methods.
 */
public class Navigator {

    /**
     * Launch the specified activity from the given context.
     *
     * @param ctx               the context from which to launch
     * @param targetActivity    the activity class to launch
     */
    public static void launchActivity(Context ctx, Class<? extends Activity> targetActivity) {
        ctx.startActivity(new Intent(ctx, targetActivity));
    }
}
