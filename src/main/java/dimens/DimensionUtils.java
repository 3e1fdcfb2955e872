package dimens;

import android.content.res.Resources;

public final class DimensionUtils {

    /**
     * dp in pixels on this screen.
     */
    public static float dp(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
