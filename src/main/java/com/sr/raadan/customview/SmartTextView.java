/*
 * A text view that hides itself (GONE) while it has no text and no compound drawable, and becomes
 * VISIBLE once either appears. The constructor and the overridden setters for text and compound
 * drawables each run updateVisibility after the superclass has applied the change, so the check
 * reads the new content.
 */
package com.sr.raadan.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default style attribute lets XML inflation pick up the
        // theme's text view style, as a plain TextView would.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the superclass constructor has applied the XML text and drawables, so a view
        // declared empty starts out GONE.
        updateVisibility();
    }

    // True when there is neither text nor any compound drawable to show.
    private boolean hasNoContent() {
        if (!TextUtils.isEmpty(getText())) return false;
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null) return false;
        }
        // Start/end drawables are checked as well, so content set through
        // setCompoundDrawablesRelative also counts.
        for (Drawable drawable : getCompoundDrawablesRelative()) {
            if (drawable != null) return false;
        }
        return true;
    }

    // Hides the view while it has nothing to show, shows it otherwise.
    private void updateVisibility() {
        if (hasNoContent()) {
            // setVisibility is called only when the state actually changes, which avoids repeated
            // calls on every text update.
            if (getVisibility() != GONE) setVisibility(GONE);
        } else if (getVisibility() != VISIBLE) setVisibility(VISIBLE);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        updateVisibility();
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        updateVisibility();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        updateVisibility();
    }
}
