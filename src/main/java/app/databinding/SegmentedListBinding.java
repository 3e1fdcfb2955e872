package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class SegmentedListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Fields are renamed from parameters: btnPostPayed to postPaidRadio, btnPrePayed to prePaidRadio,
   * etSearch to searchInput, lottieLoading to animation, inputForm to paymentForm, rvList to
   * recyclerView. The two radios share a type, so swapping them still compiles.
   */
  protected SegmentedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnPostPayed, RadioButton btnPrePayed, CardView cardOfferDetails, EditText etSearch,
      LottieAnimationView lottieLoading, InputFormBinding inputForm, RecyclerView rvList,
      LinearLayout segmentContainer, SegmentedGroup segment, TextView txtOfferDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postPaidRadio = btnPostPayed;
    this.prePaidRadio = btnPrePayed;
    this.searchInput = etSearch;
    this.animation = lottieLoading;
    this.paymentForm = inputForm;
    this.recyclerView = rvList;
  }
  public final RadioButton postPaidRadio;
  public final RadioButton prePaidRadio;
  public final EditText searchInput;
  public final LottieAnimationView animation;
  public final InputFormBinding paymentForm;
  public final RecyclerView recyclerView;
}
