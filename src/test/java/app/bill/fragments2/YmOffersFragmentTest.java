/*
 * Drives the Yemen Mobile bundle page of BillActivity for one subscriber number against the test
 * backend. It lists catalogue bundles by the 3G/4G toggle, then the subscriber's current bundles
 * from the backend. It checks the loan state, renews and removes a bundle, and then inspects the
 * backend. A last step rebuilds the fragment from its arguments alone and checks that the loan
 * query still works.
 */
package app.bill.fragments2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.ui.bill.Catalogue;
import com.sr.raadan.ui.bill.activities.BillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Server;
import testsupport.Views;
import testsupport.Wait;

/** Yemen Mobile bundles: by toggles, the subscriber's own, loan check, renew, remove. */
@RunWith(RobolectricTestRunner.class)
public class YmOffersFragmentTest {

    @Test
    public void listQueryLoanRenewAndRemove() {
        Backend backend = Server.start();
        Server.signIn("agent");
        // The two catalogue bundles share line type and card type and differ only in offer type,
        // so the toggle decides which one is listed.
        Catalogue.offerYM(41, "دفع مسبق", "شريحة", "3G", 800, "باقة 3G يومية", "NET3G");
        Catalogue.offerYM(42, "دفع مسبق", "شريحة", "4G", 1200, "باقة 4G", "NET4G");

        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        ((EditText) bill.findViewById(R.id.etPhone)).setText("771234567");
        // the pager builds the page next to the shown one too
        Wait.until(() -> Views.fragment(bill, YmOffersFragment.class) != null && Views.fragment(bill, YmOffersFragment.class).getView() != null);
        View page = Views.fragment(bill, YmOffersFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rv);

        page.findViewById(R.id.img_show_offers_manual).performClick();
        // Before the toggle is changed, only one of the two catalogue bundles is listed.
        Wait.until(() -> list.getAdapter().getItemCount() == 1);
        page.findViewById(R.id.x).performClick(); // 4G
        // The wait checks the name as well as the count, because both the 3G and 4G states hold
        // exactly one row.
        Wait.until(() -> list.getAdapter().getItemCount() == 1 && name(list).equals("باقة 4G"));

        page.findViewById(R.id.img_show_offers).performClick();
        // This list comes from the subscriber's bundles on the backend, not from the local
        // catalogue.
        Wait.until(() -> list.getAdapter().getItemCount() == 1 && name(list).equals("باقة مزايا الشهرية"));

        Button loan = page.findViewById(R.id.btncheckLoan);
        loan.performClick();
        // The button's own text reports the loan result once the backend answers.
        Wait.until(() -> loan.getText().toString().equals("بدون سلفة"));

        // Lays out the list so view holders exist for the clicks below.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_action).performClick();
        // Choosing item 0 of the action menu starts the confirmation at once, with a Payment
        // marked Renew.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent confirm = shadowOf(bill).getNextStartedActivity();
        Payment renew = (Payment) confirm.getSerializableExtra("YM_Offers");
        assertEquals("Renew", renew.getOfferAction());
        assertEquals(1200.0, renew.getAmount(), 0.0);
        assertEquals(1, renew.getOfferId());

        // The removal is checked first through the success alert, then through the backend state.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "تمت العملية بنجاح".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        JsonObject subscriber = backend.find("Subscribers", "SubscriberNumber", "771234567");
        assertEquals(0, subscriber.getAsJsonArray("Offers").size());
        JsonObject removed = backend.find("Payments", "OfferAction", "Remove");
        assertNotNull(removed);
        // The removal is recorded as a payment charged to account 1.
        assertEquals(1, removed.get("AccountId").getAsLong());

        // the system recreates the page, as on rotation: no-argument constructor, kept arguments
        YmOffersFragment again = new YmOffersFragment();
        again.setArguments(Views.fragment(bill, YmOffersFragment.class).getArguments());
        bill.getSupportFragmentManager().beginTransaction().add(android.R.id.content, again).commitNow();
        Button loanAgain = again.getView().findViewById(R.id.btncheckLoan);
        loanAgain.performClick();
        Wait.until(() -> loanAgain.getText().toString().equals("بدون سلفة"));
    }

    /**
     * Reads the first item's name from the adapter's data, which needs no layout pass.
     */
    private static String name(RecyclerView list) {
        return ((app.adapters.OfferAdapter) list.getAdapter()).getItems().get(0).getOfferName();
    }

    /**
     * Gives the list a fixed size and lays it out, so findViewHolderForAdapterPosition can return
     * holders.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }
}
