/*
 * Lets a plain View or an existing RefreshComponent act as a refresh header or footer by placing
 * it behind a RelativeLayout that implements RefreshComponent. Most callbacks forward to
 * wrappedComponent only when it is set and is not the wrapper itself, so a call never loops back
 * into the wrapper. When a header serves as a footer, or a footer as a header, a MatchLayout view
 * is flipped vertically and onTransition converts states to the side the component knows.
 * getSpinnerStyle resolves a style from several sources and caches it.
 */
package app.refresh.wrapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.refresh.api.RefreshComponent;
import app.refresh.api.RefreshFooter;
import app.refresh.api.RefreshHeader;
import app.refresh.api.RefreshKernel;
import app.refresh.api.RefreshLayout;
import app.refresh.constant.RefreshState;
import app.refresh.constant.SpinnerStyle;
import app.refresh.impl.RefreshFooterWrapper;
import app.refresh.impl.RefreshHeaderWrapper;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 包装原始的 View 变成一个带有完整功能的刷新组件
 */
public abstract class RefreshComponentWrapper extends RelativeLayout implements RefreshComponent {

    /**
     * Stays null with the attribute constructor, in which case getView returns the wrapper itself.
     */
    protected View wrappedView;
    /**
     * Once non-null, getSpinnerStyle returns it immediately without consulting the view or the
     * component.
     */
    protected SpinnerStyle spinnerStyle;
    /**
     * Null when the wrapped view does not implement RefreshComponent; the forwarding callbacks
     * then do nothing.
     */
    protected RefreshComponent wrappedComponent;

    /**
     * For subclasses built from attributes: nothing is wrapped, so the wrapper is its own view.
     */
    protected RefreshComponentWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected RefreshComponentWrapper(View wrapped) {
        // The view doubles as the component only when it implements RefreshComponent; otherwise
        // only its layout params are used.
        this(wrapped, wrapped instanceof RefreshComponent ? ((RefreshComponent) wrapped) : null);
    }

    protected RefreshComponentWrapper(View wrapped, RefreshComponent component) {
        super(wrapped.getContext(), null, 0);
        this.wrappedView = wrapped;
        this.wrappedComponent = component;

        // Mirrors the component's view with scaleY -1 for a MatchLayout header in a footer wrapper
        // or a MatchLayout footer in a header wrapper; instanceof is false for null, so a plain
        // view is never flipped.
        if ((this instanceof RefreshFooterWrapper && component instanceof RefreshHeader && component.getSpinnerStyle() == SpinnerStyle.MatchLayout) //RefreshFooterWrapper
                || (this instanceof RefreshHeaderWrapper && this.wrappedComponent instanceof RefreshFooter && this.wrappedComponent.getSpinnerStyle() == SpinnerStyle.MatchLayout)) {//RefreshHeaderWrapper
            component.getView().setScaleY(-1);
        }
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {// wrapped View是否是 RefreshComponent
            wrappedComponent.onReleased(layout, height, extendHeight);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {// wrapped View是否是 RefreshComponent
            wrappedComponent.onStartAnimator(layout, height, extendHeight);
        }
    }


    @SuppressLint("RestrictedApi")
    public boolean canScale(boolean enable) {
        // True only when the wrapped component is a RefreshFooter that itself reports it can
        // scale; a header or a plain view yields false.
        return wrappedComponent instanceof RefreshFooter && ((RefreshFooter) wrappedComponent).canScale(enable);
    }


    @Override
    public void onHorizontalDrag(float percent, int offset, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {// wrapped View是否是 RefreshComponent
            wrappedComponent.onHorizontalDrag(percent, offset, extendHeight);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Also equal to any RefreshComponent whose getView returns the same view object as this
        // wrapper's getView.
        return super.equals(obj) || (obj instanceof RefreshComponent && getView() == ((RefreshComponent) obj).getView());
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (wrappedComponent != null && wrappedComponent != this) {// wrapped View是否是 RefreshComponent
            return wrappedComponent.onFinish(layout, success);
        }
        return 0;
    }

    /**
     * Lookup order: the cached field, then the component's style (not cached), then the
     * SmartRefreshLayout.LayoutParams style, then a height rule, and finally Translate, which is
     * cached.
     */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        if (spinnerStyle != null) {
            return spinnerStyle;
        }

        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.getSpinnerStyle();
        }

        View wrapped = wrappedView;
        if (wrapped != null) {
            ViewGroup.LayoutParams lp = wrapped.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                // Stored even when null; a null value falls through to the height check.
                spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            if (lp != null) {
                // Example: a view with height MATCH_PARENT and no style in its params gets the
                // first entry of SpinnerStyle.values whose scale flag is set; a fixed height such
                // as 60px ends at Translate.
                if (lp.height == 0 || lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    for (SpinnerStyle mode : SpinnerStyle.values) {
                        if (mode.scale) {
                            return spinnerStyle = mode;
                        }
                    }
                }
            }
        }
        return spinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        return wrappedView == null ? this : wrappedView;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return wrappedComponent != null
                && wrappedComponent != this
                && wrappedComponent.isSupportHorizontalDrag();
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        // Without a component, the only setup is asking the kernel to paint the backgroundColor
        // from the view's SmartRefreshLayout.LayoutParams; other layout params make no request.
        if (wrappedComponent != null && wrappedComponent != this) {// wrapped View是否是 RefreshComponent
            wrappedComponent.onInitialized(kernel, height, extendHeight);
        } else {
            View wrapped = wrappedView;
            if (wrapped != null) {
                ViewGroup.LayoutParams lp = wrapped.getLayoutParams();
                if (lp instanceof SmartRefreshLayout.LayoutParams) {
                    kernel.requestDrawBackgroundFor(RefreshComponentWrapper.this, ((SmartRefreshLayout.LayoutParams) lp).backgroundColor);
                }
            }
        }
    }

    @Override
    public void onTransition(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States are converted only for mismatched pairings: a header in a footer wrapper gets the
        // toHeader counterpart of a footer state, and states already on the component's side pass
        // through unchanged.
        if (wrappedComponent != null && wrappedComponent != this) {
            // refreshHeader Wrapper 和 RefreshFooter Wrapper
            if (this instanceof RefreshFooterWrapper && wrappedComponent instanceof RefreshHeader) {
                if (oldState.isFooter) {
                    oldState = oldState.toHeader();
                }
                if (newState.isFooter) {
                    newState = newState.toHeader();
                }
            } else if (this instanceof RefreshHeaderWrapper && wrappedComponent instanceof RefreshFooter) {
                if (oldState.isHeader) {
                    oldState = oldState.toFooter();
                }
                if (newState.isHeader) {
                    newState = newState.toFooter();
                }
            }

            wrappedComponent.onTransition(refreshLayout, oldState, newState);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.setPrimaryColors(colors);
        }
    }

}
