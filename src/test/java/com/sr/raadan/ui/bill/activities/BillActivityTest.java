/*
 * Drives BillActivity under Robolectric. Typing a number makes the screen choose the operator's
 * tabs, title and status-bar colour, and an invalid length clears the tabs and shows an error. The
 * test then picks a contact served by the nested Contacts provider, pastes from the clipboard,
 * opens the month history and clears the number. Last, it opens the screen with the land Custom
 * extra. BillActivity.titleView is read through the class, so each check sees the title of the
 * most recently built activity.
 */
package com.sr.raadan.ui.bill.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.ui.history.MiniHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import app.bill.fragments2.BillTopUpFragment;
import billpayment.AdslAmountPaymentFragment;
import testsupport.Server;
import testsupport.Wait;

/** The bill screen picks the operator's tabs from the number or the Custom extra. */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {


    @Test
    public void numberPicksTabsAndMenuActs() {
        Server.signIn("agent");
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        EditText number = bill.findViewById(R.id.etPhone);
        TabLayout tabs = bill.findViewById(R.id.tab);
        ViewPager pager = bill.findViewById(R.id.view_pager);

        // This number gives three tabs, with BillTopUpFragment first. The test polls because the
        // fragments are added only after the text change.
        number.setText("771234567");
        Wait.until(() -> !bill.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(3, tabs.getTabCount());
        assertEquals("رصيد يمن موبايل", BillActivity.titleView.getText().toString());
        assertEquals(Color.parseColor("#B52B4C"), bill.getWindow().getStatusBarColor());
        assertTrue(bill.getSupportFragmentManager().getFragments().get(0) instanceof BillTopUpFragment);

        // One more digit makes the number invalid: the input layout shows the error and all tabs
        // are removed.
        number.setText("7712345678");
        assertEquals("رقم الهاتف غير صحيح", ((TextInputLayout) bill.findViewById(R.id.textInputLayoutPhone)).getError());
        assertEquals(0, tabs.getTabCount());

        // contact pick: the country prefix and formatting are stripped
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers the nested provider under the contacts authority, so the picked phone URI
        // resolves to its single row.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        bill.findViewById(R.id.imgConcat).performClick();
        Intent pick = shadowOf(bill).getNextStartedActivity();
        // The provider returns "+967 73-345-6789". The expected 733456789 shows that the country
        // prefix, spaces and dashes are stripped, and the contact's name is shown beside the
        // number.
        shadowOf(bill).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
        assertEquals("733456789", number.getText().toString());
        assertEquals("أحمد", ((TextView) bill.findViewById(R.id.tvDisplayName)).getText().toString());
        // The contact's number gives two tabs.
        assertEquals(2, tabs.getTabCount());

        // paste, then clear
        ((ClipboardManager) bill.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("n", " 01234567 "));
        // The clipboard text has surrounding spaces that the paste trims. The pasted number then
        // gives three tabs, with ADSL first.
        bill.onOptionsItemSelected(new RoboMenuItem(R.id.bill_paste));
        assertEquals("01234567", number.getText().toString());
        assertEquals(3, tabs.getTabCount());
        assertEquals("انترنت ADSL", pager.getAdapter().getPageTitle(0));

        // month history of the number
        bill.onOptionsItemSelected(new RoboMenuItem(R.id.bill_search));
        // The history screen receives a PaymentHistoryRequest parcelable that holds the current
        // number.
        Intent history = shadowOf(bill).getNextStartedActivity();
        assertEquals(MiniHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("01234567", ((PaymentHistoryRequest) history.getParcelableExtra("PaymentHistoryRequest")).getSubscriberNumber());

        // With the number cleared, history is refused with a toast. assertNull works because the
        // earlier getNextStartedActivity already consumed the history intent.
        bill.onOptionsItemSelected(new RoboMenuItem(R.id.bill_clear));
        assertEquals("", number.getText().toString());
        bill.onOptionsItemSelected(new RoboMenuItem(R.id.bill_search));
        assertEquals("الرجاء ادخال رقم الهاتف لعرض السجل الشهري له", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bill).getNextStartedActivity());

        // a HomeFragment tile: landline only
        ActivityController<BillActivity> land = Robolectric.buildActivity(BillActivity.class,
                new Intent().putExtra("Custom", "land")).setup();
        ((EditText) land.get().findViewById(R.id.etPhone)).setText("01765432");
        // With Custom set to land, the screen shows the landline title and a single tab for the
        // typed number.
        Wait.until(() -> !land.get().getSupportFragmentManager().getFragments().isEmpty());
        assertEquals("الهاتف الثابت", BillActivity.titleView.getText().toString());
        assertEquals(1, ((TabLayout) land.get().findViewById(R.id.tab)).getTabCount());
    }

    /** The phone's contacts: one entry saved with the country prefix. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers every query with the same one-row cursor, whatever the URI, projection or
         * selection. The other operations change nothing.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            // The number is stored with the country code, spaces and dashes that the screen must
            // remove.
            cursor.addRow(new Object[]{"+967 73-345-6789", "أحمد"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
