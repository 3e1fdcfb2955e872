/*
 * Covers the customers manager's third page, the customers' accounts with their balances. The test
 * deposits into a customer through a form that checks the amount and the statement in turn. The
 * second test checks that the amount in words is left empty when the number is too long to spell.
 */
package com.sr.raadan.ui.customers.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.customers.activities.CustomersManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Rows;
import testsupport.Server;
import testsupport.Views;
import testsupport.Wait;

/** The customers' accounts listed; a deposit (amount and statement checked) moves money from the agent to the customer. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSimpleTiesFragmentTest {

    @Test
    public void depositsToACustomer() {
        Backend backend = Server.start();
        Server.signIn("agent");
        CustomersManagerActivity activity = Robolectric.buildActivity(CustomersManagerActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        Wait.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CustomerSimpleTiesFragment && f.getView() != null));
        Fragment page = Views.fragment(activity, CustomerSimpleTiesFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.rv);
        String row = Views.texts(Rows.at(list, 0)).toString();
        // The customer's account starts at −1200.0.
        assertTrue(row, row.contains("عميل تجريبي") && row.contains("-1200.0"));

        Rows.at(list, 0).findViewById(R.id.img_options).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText amount = dialog.findViewById(R.id.etFirstValue);
        EditText statement = dialog.findViewById(R.id.etSecondValue);
        // Validation runs in order: amount missing, amount too small (5), then statement missing;
        // each click stops at the first failure.
        dialog.findViewById(R.id.btnYes).performClick();
        assertEquals("الرجاء ادخال المبلغ", amount.getError().toString());
        amount.setText("5");
        dialog.findViewById(R.id.btnYes).performClick();
        assertEquals("يرجى ادخال مبلغ صحيح", amount.getError().toString());
        amount.setText("5000");
        dialog.findViewById(R.id.btnYes).performClick();
        assertEquals("الرجاء ادخال البيان", statement.getError().toString());
        statement.setText("ايداع نقدي");
        dialog.findViewById(R.id.btnYes).performClick();

        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertEquals("تمت العملية بنجاح", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The agent pays 5000 from 50000, leaving 45000.
        assertEquals(45000.0, backend.find("Accounts", "Id", 1).get("Balance").getAsDouble(), 0.001);
        // The customer goes from −1200 to 3800 with the 5000 deposit.
        assertEquals(3800.0, backend.find("Accounts", "Id", 2).get("Balance").getAsDouble(), 0.001);
    }

    @Test
    public void anAmountTooLongForWordsShowsNone() {
        Server.start();
        Server.signIn("agent");
        CustomersManagerActivity activity = Robolectric.buildActivity(CustomersManagerActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        Wait.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CustomerSimpleTiesFragment && f.getView() != null));
        RecyclerView list = Views.fragment(activity, CustomerSimpleTiesFragment.class).requireView().findViewById(R.id.rv);
        Rows.at(list, 0).findViewById(R.id.img_options).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText amount = dialog.findViewById(R.id.etFirstValue);
        TextView words = dialog.findViewById(R.id.tv_extra_info);
        amount.setText("1500");
        // The words field follows the amount as it is typed; 1500 gives the spelled-out sum with
        // the currency.
        assertEquals("ألف وخمسمائة ريال", words.getText().toString());
        amount.setText("12345678901234567890");
        // A twenty-digit amount yields an empty string rather than an error or partial words.
        assertEquals("", words.getText().toString());
    }
}
