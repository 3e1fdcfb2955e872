/*
 * Lists the agent's customers and uses a row's options popup to open WhatsApp and to call. The
 * call goes through the CALL_PHONE permission request, first denied and then granted. The add
 * button opens registration. Each action is checked through the intents the activity started, read
 * from its shadow in order.
 */
package com.sr.raadan.ui.customers.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.customers.activities.CustomerRegisterActivity;
import com.sr.raadan.ui.customers.activities.CustomersManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testsupport.Popups;
import testsupport.Rows;
import testsupport.Server;
import testsupport.Views;

/** The agent's customers listed; a row calls (after CALL_PHONE) or opens WhatsApp; the button opens registration. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListFragmentTest {

    @Test
    public void listsCustomersCallsMessagesAndOpensRegistration() {
        Server.signIn("agent");
        CustomersManagerActivity activity = Robolectric.buildActivity(CustomersManagerActivity.class).setup().get();
        Fragment page = Views.fragment(activity, CustomerListFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.rv);
        assertTrue(Views.texts(Rows.at(list, 0)).toString().contains("عميل تجريبي"));

        // WhatsApp chat with the customer's number.
        Rows.at(list, 0).findViewById(R.id.img_options).performClick();
        Popups.click(R.id.send_wp_msg);
        ShadowActivity shadow = shadowOf(activity);
        // The WhatsApp link carries the number with a prefix and an empty text parameter.
        assertEquals("http://api.whatsapp.com/send?phone=+967733000002&text=", shadow.getNextStartedActivity().getDataString());

        // Call: permission asked; denied shows the message and dials nothing.
        Rows.at(list, 0).findViewById(R.id.img_options).performClick();
        Popups.click(R.id.call_customer);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // The result is passed to the activity because that is where the request was made from.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("يرجى اعطاء الصلاحية لعملية لاتصال", ShadowToast.getTextOfLatestToast());
        // The denied path leaves only the permission request intent queued; the following null
        // shows no call was started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());

        // Granted: the call is placed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Rows.at(list, 0).findViewById(R.id.img_options).performClick();
        Popups.click(R.id.call_customer);
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call uses the bare number, without the WhatsApp prefix.
        assertEquals("tel:733000002", call.getDataString());

        page.requireView().findViewById(R.id.btnAddCustomer).performClick();
        assertEquals(CustomerRegisterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
