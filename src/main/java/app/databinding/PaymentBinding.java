/*
 * Builds a nine-slot view array from the inflated layout, passes the payment controls to the
 * PaymentBindingBase constructor and keeps slot 0 as its LinearLayout root. The form in slot 1 is
 * registered as a contained binding, and each lifecycle call here is forwarded to it.
 * invalidateAll marks both, and executeBindings clears this binding's flag and then runs the
 * form's pending bindings. hasPendingBindings is true while either one has work. No variables are
 * bound at this level.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sr.raadan.alsofi.R;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Binds the payment screen: a segmented pre/post-paid choice, a search field with an animation, a
 * list, and the included payment form stored as paymentForm.
 */
public class PaymentBinding extends PaymentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The count 9 must equal the size given to mapBindings. The include entry places
        // layout_payment inside slot 0 and puts its binding in slot 1.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"layout_payment"}, new int[]{1}, new int[]{R.layout.layout_payment});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.segmentedPaidType, 2);
        viewsWithIds.put(R.id.btnPrePayed, 3);
        viewsWithIds.put(R.id.btnPostPayed, 4);
        viewsWithIds.put(R.id.search_topup, 5);
        viewsWithIds.put(R.id.lav_search, 6);
        viewsWithIds.put(R.id.edSearch, 7);
        viewsWithIds.put(R.id.recyclerView, 8);
    }

    public PaymentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 9, includedLayouts, viewsWithIds));
    }

    private PaymentBinding(DataBindingComponent bindingComponent,
                           @NonNull View root,
                           Object[] bindings) {
        // Argument order follows the base constructor, not slot order. Slots 4 (btnPostPayed) and
        // 3 (btnPrePayed) are both cast to RadioButton, so swapping them would neither fail a cast
        // nor fail to compile, yet it would exchange the two buttons.
        super(bindingComponent, root, 1,
                (RadioButton) bindings[4],
                (RadioButton) bindings[3],
                (EditText) bindings[7],
                (LottieAnimationView) bindings[6],
                (InputFormBinding) bindings[1],
                (RecyclerView) bindings[8],
                (LinearLayout) bindings[5],
                (SegmentedGroup) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // paymentForm is set by the base constructor from slot 1, so it can only be registered
        // after super returns.
        this.setContainedBinding(this.paymentForm);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.paymentForm);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.paymentForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks this binding pending. Invalidating the form as well makes the next
            // pass rebind it fully.
            this.dirtyFlags = 2L;
        }
        this.paymentForm.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The form gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.paymentForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
