package util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapUtil {

    /**
     * A decoded camera or gallery photo ignores its EXIF rotation, so a photo taken upright comes
     * out on its side. A landscape bitmap is turned 90 degrees clockwise; any other is returned
     * as it is.
     */
    public static Bitmap fixOrientation(Bitmap bitmap) {
        if (bitmap.getWidth() > bitmap.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * A full-size camera photo is scaled down to 1024 pixels wide, keeping its proportions, so
     * that three or four stacked photos fit in memory. A narrower bitmap is returned as it is.
     */
    public static Bitmap limitWidth(Bitmap bitmap) {
        if (bitmap.getWidth() > 1024)
            return Bitmap.createScaledBitmap(bitmap, 1024, bitmap.getHeight() * 1024 / bitmap.getWidth(), true);
        return bitmap;
    }
}
