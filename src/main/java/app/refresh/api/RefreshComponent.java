package app.refresh.api;

import android.view.View;

import app.listeners.TransitionListener;
import app.refresh.constant.SpinnerStyle;

/**
 * A header or footer of a pull-to-refresh layout. The layout drives it through these callbacks and
 * reports each state change through onTransition.
 */
public interface RefreshComponent extends TransitionListener {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    void onHorizontalDrag(float percent, int offset, int extendHeight);

    void onReleased(RefreshLayout layout, int height, int extendHeight);

    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /**
     * Returns how long, in milliseconds, the finish animation still needs.
     */
    int onFinish(RefreshLayout layout, boolean success);

    boolean isSupportHorizontalDrag();
}
