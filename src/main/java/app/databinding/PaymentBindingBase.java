package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Base for the payment screen (fragment_base_payment). Fields are named as on the offers screen:
 * btnPostPayed is postPaidRadio, btnPrePayed prePaidRadio, edSearch searchInput, lav_search animation,
 * the included payment form paymentForm, and the search_topup row extraLayout.
 */
public abstract class PaymentBindingBase extends ViewDataBinding {
    public final RadioButton postPaidRadio;
    public final RadioButton prePaidRadio;
    public final EditText searchInput;
    public final LottieAnimationView animation;
    public final InputFormBinding paymentForm;
    public final RecyclerView recyclerView;
    public final LinearLayout extraLayout;

    protected PaymentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 RadioButton btnPostPayed, RadioButton btnPrePayed, EditText edSearch,
                                 LottieAnimationView lavSearch, InputFormBinding layoutPayment,
                                 RecyclerView recyclerView, LinearLayout searchTopup,
                                 SegmentedGroup segmentedPaidType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postPaidRadio = btnPostPayed;
        this.prePaidRadio = btnPrePayed;
        this.searchInput = edSearch;
        this.animation = lavSearch;
        this.paymentForm = layoutPayment;
        this.recyclerView = recyclerView;
        this.extraLayout = searchTopup;
    }
}
