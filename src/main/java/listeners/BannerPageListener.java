package listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page listener of the login screen's banner: when the user starts dragging the banner, the soft
 * keyboard of the screen's focused field is closed so the pictures can be seen.
 */
public class BannerPageListener extends ViewPager2.OnPageChangeCallback {
    private final Activity activity;

    public BannerPageListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        View focused = activity.getCurrentFocus();
        if (state == ViewPager2.SCROLL_STATE_DRAGGING && focused != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
