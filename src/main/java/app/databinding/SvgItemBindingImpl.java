package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

public class SvgItemBindingImpl extends SvgItemBinding  {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Four slots cover the root container at 0 and the three ids below at
        // 1 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_, 1);
        sViewsWithIds.put(R.id.relative_svg, 2);
        sViewsWithIds.put(R.id.img, 3);
    }

    public SvgItemBindingImpl(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SvgItemBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // The order follows SvgItemBinding's signature: image (index 3) is first and titleText
        // (index 1) is last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        z(root);
        // invalidate flag to request an update
        q();
    }
    /**
     * True while any dirty bit is set. The constructor's q() leaves 0x1 set until the first h().
     */
    public boolean p() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void q() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public boolean A(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
