/*
 * Opens ActivityMyWirelessManager for network 1 as the customer and waits for ClassListFragment to
 * list its two categories. Through the second row's options menu, two card names are entered one
 * per line, and the backend must then hold three cards in category 2.
 */
package app.network.card;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowToast;

import testsupport.Popups;
import testsupport.Rows;
import testsupport.Server;
import testsupport.Views;
import testsupport.Wait;

/** The "الكروت" tab lists the network's categories with their cards; the add dialog adds one card a line. */
@RunWith(RobolectricTestRunner.class)
public class ClassListFragmentTest {

    @Test
    public void addsOneCardPerLine() {
        Backend backend = Server.start();
        Server.signIn("customer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMyWirelessManager.class).putExtra("Id", 1L);
        ActivityMyWirelessManager activity = Robolectric.buildActivity(ActivityMyWirelessManager.class, intent).setup().get();
        RecyclerView list = Views.fragment(activity, ClassListFragment.class).getView().findViewById(R.id.rv);
        // The adapter fills from the server asynchronously; 2 is the number of categories the
        // backend has for network 1.
        Wait.until(() -> list.getAdapter().getItemCount() == 2);

        Rows.at(list, 1).findViewById(R.id.img_options).performClick();
        Popups.click(R.id.add);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etClassData)).setText("nour500b\nnour500c\n");
        dialog.findViewById(R.id.btnYes).performClick();
        // The toast is the only sign that the add request finished, so the backend is read only
        // after it appears.
        Wait.until(() -> "تمت العملية بنجاح".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, backend.where("WClasses", "WirelessCategoryId", 2).size());
    }
}
