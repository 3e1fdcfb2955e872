/*
 * Builds a BallPulseFooter from a Robolectric attribute set, lays it out in a 300-pixel-wide
 * FrameLayout and reads the pixel at its centre to learn which colour the middle ball is drawn in.
 * NATIVE graphics mode makes Canvas drawing produce real pixels for getPixel to read. The footer
 * is taken from idle to animating, then finished, then given theme colours.
 */
package app.footer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.refresh.constant.SpinnerStyle;
import app.refresh.util.DensityUtil;

import com.sr.raadan.alsofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The footer takes its colours and style from its attributes and draws its balls in them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BallPulseFooterTest {
    /**
     * Opaque ARGB values equal to the "#ff00ff00" and "#ffff0000" attribute strings below, so they
     * compare directly with sampled pixels.
     */
    private static final int GREEN = 0xff00ff00;
    private static final int RED = 0xffff0000;

    @Test
    public void drawnInALayoutWithItsColours() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.srlNormalColor, "#ff00ff00")
                .addAttribute(R.attr.srlAnimatingColor, "#ffff0000")
                .addAttribute(R.attr.srlClassicsSpinnerStyle, "Scale")
                .build();
        BallPulseFooter footer = new BallPulseFooter(context, attrs);
        assertEquals(SpinnerStyle.Scale, footer.getSpinnerStyle());
        FrameLayout layout = new FrameLayout(context);
        layout.addView(footer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Width is forced to exactly 300 and height left UNSPECIFIED, so the footer's WRAP_CONTENT
        // height comes from its own measuring, which the next assertion expects to be 60dp.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        layout.layout(0, 0, 300, layout.getMeasuredHeight());
        assertEquals(DensityUtil.dpToPx(60), footer.getHeight());

        assertEquals(GREEN, centreOf(footer));
        // Entering the animating state should switch the middle ball to RED, the srlAnimatingColor
        // value.
        footer.onStartAnimator(null, 0, 0);
        assertEquals(RED, centreOf(footer));
        // onFinish is expected to return 0 for a successful finish.
        assertEquals(0, footer.onFinish(null, true));
        // A theme's colours do not replace the ones set for this footer.
        footer.setPrimaryColors(0xff0000ff, 0xffffffff);
        // GREEN here also shows that onFinish brought the balls back to the normal colour.
        assertEquals(GREEN, centreOf(footer));
    }

    /** The colour drawn at the middle ball's centre. */
    private static int centreOf(BallPulseFooter footer) {
        // The footer must be laid out first: with width or height 0, createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(footer.getWidth(), footer.getHeight(), Bitmap.Config.ARGB_8888);
        footer.draw(new Canvas(bitmap));
        // The middle ball is expected to cover the exact centre pixel, so this reads a ball colour
        // rather than the background.
        return bitmap.getPixel(footer.getWidth() / 2, footer.getHeight() / 2);
    }
}
