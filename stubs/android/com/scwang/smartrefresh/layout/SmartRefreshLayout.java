package com.scwang.smartrefresh.layout;

import android.view.ViewGroup;

import app.refresh.constant.SpinnerStyle;

/**
 * A stand-in for SmartRefreshLayout, an outside pull-to-refresh library that no registry serves:
 * only its LayoutParams, whose two fields RefreshComponentWrapper reads from a wrapped view.
 */
public class SmartRefreshLayout {

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public int backgroundColor = 0;
        public SpinnerStyle spinnerStyle = null;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
