/*
 * Fades views out to GONE and back in to full opacity through each view's ViewPropertyAnimator.
 */
package app.prefs2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Utility methods for animating views with fade effects.
 */
public class ViewFader {

    public static void fadeOut(final View v) {
        v.animate().translationY(0)
                .alpha(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        v.setVisibility(View.GONE);
                    }
                });
    }

    public static void fadeIn(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0);
        // Clearing the listener is needed because the animator keeps fadeOut's listener, which
        // would otherwise set the view GONE when this fade-in ends.
        v.animate()
                .alpha(1)
                .setListener(null);
    }
}
