package banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import bannerconfig.BannerConfig;

/**
 * Stand-in for the outside image-carousel view that the login screen's banner is (no package
 * registry serves it). Only what the login screen calls: a ViewPager2 of the adapter's pages,
 * page listeners, orientation, the gap between pages, how far the neighbouring pages show, and
 * start(), which moves to the next page every few seconds and wraps to the first.
 */
public class Banner extends FrameLayout {
    private static final long LOOP_TIME = 3000;

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getItemCount());
            }
            handler.postDelayed(this, LOOP_TIME);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager.setAdapter(adapter);
    }

    public void addPageListener(ViewPager2.OnPageChangeCallback listener) {
        viewPager.registerOnPageChangeCallback(listener);
    }

    /**
     * ViewPager2.ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1).
     */
    public void setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
    }

    /**
     * The gap between two pages.
     */
    public void setMargin(BannerConfig.Margin margin) {
        viewPager.setPageTransformer(new MarginPageTransformer(margin.px));
    }

    /**
     * How much of the previous and the next page shows at the sides, in pixels.
     */
    public void setPageMargins(int left, int right) {
        View pages = viewPager.getChildAt(0);
        pages.setPadding(left, 0, right, 0);
        ((RecyclerView) pages).setClipToPadding(false);
    }

    public void start() {
        handler.removeCallbacks(loop);
        handler.postDelayed(loop, LOOP_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}
