/*
 * Maps an eleven-slot view array for a screen with a segmented group of two radio buttons, a
 * search field with an animation, a list, and an offer-details card with its text. The
 * SegmentedListBinding base receives those views and the form from slot 1. This class keeps only
 * the LinearLayout root and a dirty flag. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each handle this binding first and then the form, so a pending form keeps the
 * whole binding pending. No variables are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sr.raadan.alsofi.R;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Binds the payment search screen. The included payment form is stored as paymentForm and rebound as a
 * child binding.
 */
public class PaymentSearchBinding extends SegmentedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The size 11 equals the array size passed to mapBindings. layout_payment is included
        // inside slot 0 and its binding lands in slot 1. Slots 9 and 10 hold the offer-details
        // card and its text view.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"layout_payment"}, new int[]{1}, new int[]{R.layout.layout_payment});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.segmentedPaidType, 2);
        viewsWithIds.put(R.id.btnPrePayed, 3);
        viewsWithIds.put(R.id.btnPostPayed, 4);
        viewsWithIds.put(R.id.search_topup, 5);
        viewsWithIds.put(R.id.lav_search, 6);
        viewsWithIds.put(R.id.edSearch, 7);
        viewsWithIds.put(R.id.recyclerView, 8);
        viewsWithIds.put(R.id.cardOfferDetails, 9);
        viewsWithIds.put(R.id.txtOfferDetails, 10);
    }

    public PaymentSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 11, includedLayouts, viewsWithIds));
    }

    private PaymentSearchBinding(DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 Object[] bindings) {
        // Arguments follow the base constructor's order: the card from slot 9 comes third, and its
        // text view from slot 10 comes last. Slots 4 and 3 are both RadioButtons, so a swap
        // between them would go unnoticed at run time.
        super(bindingComponent, root, 1,
                (RadioButton) bindings[4],
                (RadioButton) bindings[3],
                (CardView) bindings[9],
                (EditText) bindings[7],
                (LottieAnimationView) bindings[6],
                (InputFormBinding) bindings[1],
                (RecyclerView) bindings[8],
                (LinearLayout) bindings[5],
                (SegmentedGroup) bindings[2],
                (TextView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This must follow super, which assigns paymentForm. Registering the form as contained
        // forwards its rebind requests to this binding.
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
        ViewDataBinding.executeBindingsOn(this.paymentForm);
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
            // Invalidating the form as well means hasPendingBindings stays true until both have
            // been bound.
            this.dirtyFlags = 2L;
        }
        this.paymentForm.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.paymentForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
