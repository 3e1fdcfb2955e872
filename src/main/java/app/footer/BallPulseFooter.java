/*
 * Draws a loading footer of three pulsing balls for the refresh layout. onStartAnimator records a
 * start time and switches the paint to the animating color. dispatchDraw works out each ball's
 * scale from the time elapsed and, while animating is set, calls invalidate again so frames keep
 * coming. onFinish stops the loop and restores the normal color. Colors come from XML attributes,
 * the setters or setPrimaryColors. Colors that are set explicitly take priority over primary
 * colors.
 */
package app.footer;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.refresh.api.RefreshFooter;
import app.refresh.api.RefreshLayout;
import app.refresh.constant.SpinnerStyle;
import app.refresh.util.DensityUtil;
import app.refresh.wrapper.RefreshComponentWrapper;
import androidx.core.graphics.ColorUtils;

import com.sr.raadan.alsofi.R;

public class BallPulseFooter extends RefreshComponentWrapper implements RefreshFooter {

    protected int normalColor = 0xffeeeeee;
    protected int animatingColor = 0xffe75946;
    /**
     * Set by the setters so that setPrimaryColors leaves explicitly chosen colors alone.
     */
    protected boolean normalColorSet;
    protected boolean animatingColorSet;

    protected Paint paint;
    /**
     * The gap between balls and at the edges, 4 dp once the constructor has run.
     */
    protected float spacing;
    /**
     * The time animating was last set. 0 while idle.
     */
    protected long startTime = 0;
    protected boolean animating = false;
    protected TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setMinimumHeight(DensityUtil.dpToPx(60));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BallPulseFooter);
        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // The attribute value indexes SpinnerStyle.values and defaults to Translate's ordinal.
        spinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.BallPulseFooter_srlClassicsSpinnerStyle, SpinnerStyle.Translate.ordinal)];
        if (ta.hasValue(R.styleable.BallPulseFooter_srlNormalColor)) {
            setNormalColor(ta.getColor(R.styleable.BallPulseFooter_srlNormalColor, 0));
        }
        if (ta.hasValue(R.styleable.BallPulseFooter_srlAnimatingColor)) {
            setAnimatingColor(ta.getColor(R.styleable.BallPulseFooter_srlAnimatingColor, 0));
        }
        // The TypedArray must be recycled once its attributes have been read.
        ta.recycle();

        spacing = DensityUtil.dpToPx(4);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // The guard keeps repeated start calls from resetting the pulse timing while it is already
        // running.
        if (!animating) {
            invalidate();
            animating = true;
            startTime = System.currentTimeMillis();
            paint.setColor(animatingColor);
        }

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        int width = getWidth();
        float maxHeight = Math.min(width, getHeight());
        // Three balls fill the smaller side minus two gaps. For example, in a 300×60 view with 4
        // px spacing, the radius is (60 − 8) / 6 ≈ 8.67. The centres are then 128.67, 150 and
        // 171.33, so the middle ball sits in the centre.
        float radius = (maxHeight - spacing * 2) / 6;
        float x = width / 2f - (radius * 2 + spacing);
        float y = getHeight() / 2f;
        long t = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // each ball starts its pulse 120 ms after the previous one
            long time = t - startTime - (120 * (i + 1));
            // The first ball waits 120 ms and the third waits 360 ms. Before its delay a ball
            // stays at full size. After that it repeats a 750 ms cycle.
            float percent = time > 0 ? (time % 750) / 750f : 0;
            percent = interpolator.getInterpolation(percent);
            float scale = 1;
            canvas.save();
            canvas.translate(x + radius * 2 * i + spacing * i, y);
            // The scale falls from 1 to 0.3 over the first half of the cycle, then rises from 0.3
            // back to 1.0, with no jump at 0.5.
            if (percent < 0.5) {
                scale = (1 - percent * 2 * 0.7f);
                canvas.scale(scale, scale);
            } else {
                scale = percent * 2 * 0.7f - 0.4f;
                canvas.scale(scale, scale);
            }
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }

        super.dispatchDraw(canvas);

        // Asking for another draw on every frame keeps the animation running until onFinish clears
        // the flag.
        if (animating) {
            invalidate();
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Resets the timing and color, so the next onStartAnimator starts the pulse from the
        // beginning.
        animating = false;
        startTime = 0;
        paint.setColor(normalColor);
        return 0;
    }


    public BallPulseFooter setAnimatingColor(int color) {
        animatingColor = color;
        animatingColorSet = true;
        // The paint changes at once only if this color is the one currently in use.
        if (animating) {
            paint.setColor(color);
        }
        return this;
    }

    public BallPulseFooter setNormalColor(int color) {
        normalColor = color;
        normalColorSet = true;
        if (!animating) {
            paint.setColor(color);
        }
        return this;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Takes the first primary color as the animating color, then clears the flag the setter
        // raised, so later primary colors can still replace it.
        if (!animatingColorSet && colors.length > 1) {
            setAnimatingColor(colors[0]);
            animatingColorSet = false;
        }
        if (!normalColorSet) {
            if (colors.length > 1) {
                setNormalColor(colors[1]);
            } else if (colors.length > 0) {
                // With a single color, the normal color becomes a lighter tint: 0x99 white laid
                // over it.
                setNormalColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
            }
            normalColorSet = false;
        }
    }
}
