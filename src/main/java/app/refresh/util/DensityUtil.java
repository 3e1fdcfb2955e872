package app.refresh.util;

import android.content.res.Resources;

public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Converts dp to pixels for the screen's density, rounded to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
