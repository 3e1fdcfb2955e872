/*
 * Manages network 1's categories through WirelessCategoryFragment as the customer. The add
 * dialog's checks are tried in order: empty name, then empty price, then price 5. A valid category
 * is then added, the first row is edited from its menu and the added third row is deleted, each
 * step waiting for the list to reload. submit and error act on whichever AlertDialog is latest, so
 * they work only while the add or edit dialog is showing.
 */
package app.network.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.wireless.activities.ActivityMyWirelessManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Popups;
import testsupport.Rows;
import testsupport.Server;
import testsupport.Views;
import testsupport.Wait;

/** A network's categories: the dialog's checks, add, edit from the row menu, delete; each reloads. */
@RunWith(RobolectricTestRunner.class)
public class WirelessCategoryFragmentTest {

    /**
     * Fills the latest dialog's name and price and presses its confirm button; when a check fails
     * the dialog stays open, so submit can be called again on it.
     */
    private static void submit(String name, String price) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etFirstValue)).setText(name);
        ((EditText) dialog.findViewById(R.id.etSecondValue)).setText(price);
        dialog.findViewById(R.id.btnYes).performClick();
    }

    /**
     * Reads the inline error the latest dialog set on the given field, or null if it has none.
     */
    private static CharSequence error(int id) {
        return ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(id)).getError();
    }

    @Test
    public void addsEditsAndDeletesCategories() {
        Backend backend = Server.start();
        Server.signIn("customer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMyWirelessManager.class).putExtra("Id", 1L);
        ActivityMyWirelessManager activity = Robolectric.buildActivity(ActivityMyWirelessManager.class, intent).setup().get();
        android.view.View page = Views.fragment(activity, WirelessCategoryFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rv);
        Wait.until(() -> list.getAdapter().getItemCount() == 2);

        page.findViewById(R.id.btnAddCustomer).performClick();
        submit("", "");
        assertEquals("الرجاء ادخال اسم الفئة", error(R.id.etFirstValue).toString());
        submit("فئة 1000", "");
        assertEquals("الرجاء ادخال السعر", error(R.id.etSecondValue).toString());
        submit("فئة 1000", "5");
        // A price of 5 is refused as an invalid amount, while 1000 below is accepted.
        assertEquals("يرجى ادخال مبلغ صحيح", error(R.id.etSecondValue).toString());
        submit("فئة 1000", "1000");
        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(1000.0, backend.find("WCategories", "CategoryName", "فئة 1000").get("SalePrice").getAsDouble(), 0);

        Rows.at(list, 0).findViewById(R.id.img_options).performClick();
        Popups.click(R.id.edit);
        // The edit dialog is prefilled from the row, and the price shows as "200.0", the text form
        // of a double.
        assertEquals("200.0", ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.etSecondValue)).getText().toString());
        submit("فئة 250", "250");
        Wait.until(() -> Views.texts(Rows.at(list, 0)).contains("فئة 250"));
        assertEquals(250.0, backend.find("WCategories", "Id", 1).get("SalePrice").getAsDouble(), 0);

        // Row 2 is the category added above, since the list grew from 2 to 3 rows.
        Rows.at(list, 2).findViewById(R.id.img_options).performClick();
        Popups.click(R.id.delete);
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        assertNull(backend.find("WCategories", "CategoryName", "فئة 1000"));
    }
}
