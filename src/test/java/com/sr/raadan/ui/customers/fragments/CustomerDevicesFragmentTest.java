/*
 * Covers the customers manager's devices page, a row per customer with active and stopped device
 * counts. Tapping a row opens a dialog listing that customer's devices. Each device has an options
 * popup to toggle its state or delete it, and the dialog's positive button leads to an add-device
 * form. After each change the page reloads its counts, which the test waits on. A second test
 * checks that revisiting the page does not add lifecycle observers to the activity.
 */
package com.sr.raadan.ui.customers.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.customers.activities.CustomersManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Popups;
import testsupport.Rows;
import testsupport.Server;
import testsupport.Views;
import testsupport.Wait;

/** Customers with their device counts; a customer's devices switched, deleted, and a new one added. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDevicesFragmentTest {

    @Test
    public void switchesDeletesAndAddsDevices() {
        Backend backend = Server.start();
        Server.signIn("agent");
        CustomersManagerActivity activity = Robolectric.buildActivity(CustomersManagerActivity.class).setup().get();
        Fragment page = Views.fragment(activity, CustomerDevicesFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.rv);
        String row = Views.texts(Rows.at(list, 0)).toString();
        // The customer starts with one active and one stopped device.
        assertTrue(row, row.contains("أجهزة نشطة : 1") && row.contains("أجهزة موقفة : 1"));

        // Device 1 (active) is stopped: the dialog closes and the counts reload.
        RecyclerView devices = openDevices(list);
        Rows.at(devices, 0).findViewById(R.id.img_options).performClick();
        Popups.click(R.id.device_state);
        // Toggling device 1 moves it from active to stopped, so stopped goes from 1 to 2.
        Wait.until(() -> Views.texts(Rows.at(list, 0)).toString().contains("أجهزة موقفة : 2"));
        assertEquals(false, backend.find("Devices", "Id", 1).get("ActiveState").getAsBoolean());

        // Device 2 is deleted.
        devices = openDevices(list);
        Rows.at(devices, 1).findViewById(R.id.img_options).performClick();
        Popups.click(R.id.device_delete);
        // Device 2 was a stopped one, so deleting it takes stopped back down to 1.
        Wait.until(() -> Views.texts(Rows.at(list, 0)).toString().contains("أجهزة موقفة : 1"));
        assertNull(backend.find("Devices", "Id", 2));

        // A new device: an empty number is refused in the dialog, then the device is added to this customer.
        openDevices(list);
        // The positive button of the devices dialog leads to the add form, a new dialog shown
        // after the looper runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        add.findViewById(R.id.btnYes).performClick();
        // An empty device number is refused in the form itself, with no request made.
        assertEquals("الرجاء ادخال رقم الجهاز", ((EditText) add.findViewById(R.id.etSecondValue)).getError().toString());
        ((EditText) add.findViewById(R.id.etFirstValue)).setText("جهاز المحل");
        ((EditText) add.findViewById(R.id.etSecondValue)).setText("860000000000001");
        add.findViewById(R.id.btnYes).performClick();
        Wait.until(() -> backend.find("Devices", "DeviceId", "860000000000001") != null);
        JsonObject added = backend.find("Devices", "DeviceId", "860000000000001");
        // The device is attached to the customer whose row was opened, user 2, not to the
        // signed-in agent.
        assertEquals(2, added.get("UserId").getAsLong());
        assertEquals("جهاز المحل", added.get("DeviceName").getAsString());
        // The success message is a new dialog, so the test waits until the latest dialog is no
        // longer the form.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != add);
        assertEquals("تمت العملية بنجاح", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void comingBackToTheDevicesKeepsNoObserverOnTheActivity() {
        Server.start();
        Server.signIn("agent");
        CustomersManagerActivity activity = Robolectric.buildActivity(CustomersManagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        int[] observers = new int[2];
        for (int visit = 0; visit < 2; visit++) {
            // Each visit opens the devices page, loads its first row, then leaves it and idles so
            // any teardown has run before counting.
            pager.setCurrentItem(1);
            Fragment page = Views.fragment(activity, CustomerDevicesFragment.class);
            Rows.at(page.requireView().findViewById(R.id.rv), 0);
            pager.setCurrentItem(0);
            shadowOf(Looper.getMainLooper()).idle();
            observers[visit] = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        }
        // Equal counts after one and two visits; a page that added an observer to the activity on
        // every visit would make the second count larger.
        assertEquals(observers[0], observers[1]);
    }

    /** Taps the customer's row and returns the list of its devices in the dialog. */
    private static RecyclerView openDevices(RecyclerView customers) {
        // The devices list is in the dialog this tap opens, read from the latest dialog.
        Rows.at(customers, 0).performClick();
        return ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv);
    }
}
