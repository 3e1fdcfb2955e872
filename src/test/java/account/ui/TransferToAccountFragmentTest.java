/*
 * Drives the account transfer form of MainTransferToAccount as a signed-in agent, with three
 * accounts seeded in the local database. Each press of transfer with a field missing or wrong must
 * set that field's error, one at a time: amount, then account number, then statement. The amount's
 * words line must follow the typed value. The account number is filled by picking from the search
 * dialog, whose filter matches both names and numbers. The final press shows a confirmation naming
 * the account, and accepting it must report success and leave the expected balances on the
 * backend.
 */
package account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;



import backend.Backend;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Account;
import com.sr.raadan.dao.AppDatabase;
import com.sr.raadan.ui.account.activities.MainTransferToAccount;

import dialogs.ConfirmDialog;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Server;
import testsupport.Rows;
import testsupport.Views;
import testsupport.Wait;

/** The "تحويل لحساب" tab checks its fields, picks the account from the local list and transfers. */
@RunWith(RobolectricTestRunner.class)
public class TransferToAccountFragmentTest {

    /**
     * Builds a local Account row with only id, number and name set, which is enough for the picker
     * to list and filter it.
     */
    static Account account(long id, long number, String name) {
        Account account = new Account();
        account.setId(id);
        account.setNumber(number);
        account.setAccountName(name);
        return account;
    }

    @Test
    public void checksFieldsPicksAnAccountAndTransfers() {
        Backend backend = Server.start();
        Server.signIn("agent");
        // setAccounts replaces the local accounts table, so the picker sees exactly these three
        // rows.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDao().setAccounts(Arrays.asList(
                account(1, 100001, "وكيل تجريبي"), account(2, 100002, "عميل تجريبي"), account(3, 200003, "محل النور")));
        MainTransferToAccount activity = Robolectric.buildActivity(MainTransferToAccount.class).setup().get();
        android.view.View page = Views.fragment(activity, TransferToAccountFragment.class).getView();
        EditText amount = page.findViewById(R.id.etAmount);
        EditText number = page.findViewById(R.id.etAccountNumber);
        EditText statement = page.findViewById(R.id.etStatment);

        page.findViewById(R.id.btnTransfer).performClick();
        assertEquals("الرجاء ادخال المبلغ", amount.getError().toString());
        amount.setText("10");
        page.findViewById(R.id.btnTransfer).performClick();
        // A value of 10 is present but still rejected, with a different message than the one for
        // an empty field.
        assertEquals("يرجى ادخال مبلغ صحيح", amount.getError().toString());
        amount.setText("1500.5");
        // Both a fractional and a whole amount must produce a words line ending in the currency
        // word, so the line updates on each edit.
        assertTrue(((TextView) page.findViewById(R.id.txtAmountInWord)).getText().toString().endsWith(" ريال"));
        amount.setText("1500");
        assertTrue(((TextView) page.findViewById(R.id.txtAmountInWord)).getText().toString().endsWith(" ريال"));
        page.findViewById(R.id.btnTransfer).performClick();
        assertEquals("الرجاء ادخال رقم الحساب", number.getError().toString());

        page.findViewById(R.id.img_search).performClick();
        // The click only schedules the dialog fragment. Running pending transactions adds it, so
        // it can then be found by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        android.view.View picker = ((AccountSearchDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("balanceSheetDialog")).getView();
        RecyclerView list = picker.findViewById(R.id.rv);
        // Typing before the local list has arrived.
        ((EditText) picker.findViewById(R.id.etStatment)).setText("عميل");
        // Filter text typed before the accounts loaded must not hide them: all three rows are
        // expected once the adapter fills.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        ((EditText) picker.findViewById(R.id.etStatment)).setText("1000");
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) picker.findViewById(R.id.etStatment)).setText("عميل");
        assertEquals(1, list.getAdapter().getItemCount());
        Rows.at(list, 0).performClick();
        // Picking the row copies its account number, not its name, into the form.
        assertEquals("100002", number.getText().toString());

        page.findViewById(R.id.btnTransfer).performClick();
        assertEquals("الرجاء ادخال البيان", statement.getError().toString());
        statement.setText("سداد فاتورة");
        page.findViewById(R.id.btnTransfer).performClick();
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ConfirmDialog confirm = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        androidx.appcompat.app.AlertDialog shown = (androidx.appcompat.app.AlertDialog) confirm.getDialog();
        assertTrue(((TextView) shown.findViewById(android.R.id.message)).getText().toString().contains(" اسم الحساب عميل تجريبي"));
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting starts the transfer against the backend, and its result arrives later as a
        // plain alert dialog.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("تمت العملية بنجاح", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Expected balances of accounts 1 and 2 after the transfer of 1500 to account number
        // 100002.
        assertEquals(48500.0, backend.find("Accounts", "Id", 1).get("Balance").getAsDouble(), 0.001);
        assertEquals(300.0, backend.find("Accounts", "Id", 2).get("Balance").getAsDouble(), 0.001);
    }
}
