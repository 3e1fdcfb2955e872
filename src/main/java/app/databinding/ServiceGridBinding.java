/*
 * Base binding for a service screen made of material buttons, three button toggle groups, an offer
 * details card with its text, a horizontal scroll view and an offers RecyclerView. The constructor
 * takes all sixteen views in the same order as the fields and stores each unchanged in a public
 * final field, so callers work with the views directly. ServiceGridBindingImpl fills these
 * parameters from its bindings array, and several field names differ from the ids the views are
 * found by.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ServiceGridBinding extends ViewDataBinding {
    /**
     * Filled from the view with id btncheckLoan, whose casing differs from the field name.
     */
    public final com.google.android.material.button.MaterialButton btnCheckLoan;
    /**
     * Filled from the view with id card.
     */
    public final com.google.android.material.button.MaterialButton btnSimCard;
    public final androidx.cardview.widget.CardView cardOfferDetails;
    public final com.google.android.material.button.MaterialButton btn3g;
    /**
     * btnShowOffers and btnShowOffersManual come from the ids img_show_offers and
     * img_show_offers_manual.
     */
    public final com.google.android.material.button.MaterialButton btnShowOffers;
    public final com.google.android.material.button.MaterialButton btnShowOffersManual;
    /**
     * Filled from the view with id manual_offer.
     */
    public final android.widget.HorizontalScrollView scrollOffers;
    /**
     * btnPost and btnPre come from the ids post and pre, btnProgramming from prog.
     */
    public final com.google.android.material.button.MaterialButton btnPost;
    public final com.google.android.material.button.MaterialButton btnPre;
    public final com.google.android.material.button.MaterialButton btnProgramming;
    /**
     * Filled from the view with id rv.
     */
    public final androidx.recyclerview.widget.RecyclerView rvOffers;
    /**
     * The three toggle groups come from tg_cardType, tg_lineType and tg_offerType in that field
     * order.
     */
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleCardType;
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleLineType;
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleOfferType;
    public final TextView txtOfferDetails;
    public final com.google.android.material.button.MaterialButton btn4g;
    /**
     * Each parameter is stored as passed; no view is checked or altered here.
     */
    protected ServiceGridBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnCheckLoan, com.google.android.material.button.MaterialButton btnSimCard, androidx.cardview.widget.CardView cardOfferDetails, com.google.android.material.button.MaterialButton btn3g, com.google.android.material.button.MaterialButton btnShowOffers, com.google.android.material.button.MaterialButton btnShowOffersManual, android.widget.HorizontalScrollView scrollOffers, com.google.android.material.button.MaterialButton btnPost, com.google.android.material.button.MaterialButton btnPre, com.google.android.material.button.MaterialButton btnProgramming, androidx.recyclerview.widget.RecyclerView rvOffers, com.google.android.material.button.MaterialButtonToggleGroup toggleCardType, com.google.android.material.button.MaterialButtonToggleGroup toggleLineType, com.google.android.material.button.MaterialButtonToggleGroup toggleOfferType, TextView txtOfferDetails, com.google.android.material.button.MaterialButton btn4g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckLoan = btnCheckLoan;
        this.btnSimCard = btnSimCard;
        this.cardOfferDetails = cardOfferDetails;
        this.btn3g = btn3g;
        this.btnShowOffers = btnShowOffers;
        this.btnShowOffersManual = btnShowOffersManual;
        this.scrollOffers = scrollOffers;
        this.btnPost = btnPost;
        this.btnPre = btnPre;
        this.btnProgramming = btnProgramming;
        this.rvOffers = rvOffers;
        this.toggleCardType = toggleCardType;
        this.toggleLineType = toggleLineType;
        this.toggleOfferType = toggleOfferType;
        this.txtOfferDetails = txtOfferDetails;
        this.btn4g = btn4g;
    }
}
