package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for com.lihang.ShadowLayout, an outside shadowed container that no package registry
 * serves. The layouts use it only as the frame around an item's content, so it is a plain
 * FrameLayout without the library's shadow drawing or XML attributes; the layout inflater needs
 * only the (Context, AttributeSet) constructor.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
