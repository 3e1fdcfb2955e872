/*
 * Tests the ADSL and landline payment pages of the bill screen. open builds BillActivity with a
 * Custom extra and types the number. page polls the fragment manager until a fragment of the
 * wanted class has a view, and the test then drives the amount field, the pay button and the
 * bill-query button. It checks the amount errors, the Payment handed to the confirmation activity,
 * the query answers shown on the button, and that a recreated landline screen still queries the
 * same number.
 */
package billpayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.ui.bill.activities.BillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.Server;
import testsupport.Wait;

/** ADSL and landline: amount checks, pay opens the confirmation, the bill query shows its answer. */
@RunWith(RobolectricTestRunner.class)
public class BillAmountPaymentTest {

    @Test
    public void amountChecksPayAndBillQuery() {
        Server.start();
        Server.signIn("agent");
        BillActivity adsl = open("adsl", "01234567").get();
        View page = page(adsl, AdslAmountPaymentFragment.class);
        EditText amount = page.findViewById(R.id.etAmount);
        Button pay = page.findViewById(R.id.btnPayment);
        // Empty input, the value 5 and a lone point are each refused with an error set on the
        // field.
        pay.performClick();
        assertEquals("الرجاء ادخال المبلغ", amount.getError().toString());
        amount.setText("5");
        pay.performClick();
        assertEquals("يرجى ادخال مبلغ صحيح", amount.getError().toString());
        amount.setText("."); // the field takes a lone point
        assertEquals(".", amount.getText().toString());
        pay.performClick();
        assertEquals("يرجى ادخال مبلغ صحيح", amount.getError().toString());
        amount.setText("1500");
        pay.performClick();
        // The confirmation receives the Payment as a Serializable extra. Its amount comes from the
        // field, its service name from the ADSL page, and its subscriber number from the typed
        // number.
        Intent confirm = shadowOf(adsl).getNextStartedActivity();
        Payment payment = (Payment) confirm.getSerializableExtra("Payment");
        assertEquals(1500.0, payment.getAmount(), 0.0);
        assertEquals("انترنت ADSL", payment.getTopupServiceName());
        assertEquals("01234567", payment.getSubscriberNumber());

        Button query = page.findViewById(R.id.btnBalance);
        query.performClick();
        // The answer replaces the button's own text once it arrives, so the test polls for its
        // prefix before comparing the whole three-line text.
        Wait.until(() -> query.getText().toString().startsWith("الفاتورة"));
        assertEquals("الفاتورة: 3500 ريال\nالرصيد المتاح: 1200\nينتهي بتاريخ: 2027-01-15", query.getText().toString());

        ActivityController<BillActivity> land = open("land", "01765432");
        Button landQuery = page(land.get(), FixedPhonePaymentFragment.class).findViewById(R.id.btnBalance);
        landQuery.performClick();
        Wait.until(() -> landQuery.getText().toString().equals("فاتورة الشهر 2400 ريال"));

        // the system recreates the screen, as on rotation: the page still asks for the number's bill
        land.recreate();
        // page is called again because recreation builds a new activity with new fragments, and
        // the earlier button belongs to the old one.
        Button again = page(land.get(), FixedPhonePaymentFragment.class).findViewById(R.id.btnBalance);
        again.performClick();
        Wait.until(() -> again.getText().toString().equals("فاتورة الشهر 2400 ريال"));
    }

    /**
     * The number is typed after setup, once the activity's views exist. The controller is returned
     * so a caller can recreate the activity.
     */
    private static ActivityController<BillActivity> open(String custom, String number) {
        ActivityController<BillActivity> bill = Robolectric.buildActivity(BillActivity.class, new Intent().putExtra("Custom", custom)).setup();
        ((EditText) bill.get().findViewById(R.id.etPhone)).setText(number);
        return bill;
    }

    /**
     * Polls first, because the page's fragment and its view appear only after the number is
     * handled, and then returns the view of the first fragment of the requested class.
     */
    private static View page(BillActivity bill, Class<?> type) {
        Wait.until(() -> {
            for (Fragment f : bill.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : bill.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }
}
