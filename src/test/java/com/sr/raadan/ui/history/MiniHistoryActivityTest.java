package com.sr.raadan.ui.history;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.PaymentHistoryRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Server;
import testsupport.Wait;

/** Started with the bill screen's month search for a number, it lists what matches; the title shows the number and count. */
@RunWith(RobolectricTestRunner.class)
public class MiniHistoryActivityTest {

    @Test
    public void listsTheNumbersPaymentsOfThisMonth() {
        Backend backend = Server.start();
        Server.signIn("agent");
        pay(backend, 1, "775000111", 0);
        pay(backend, 1, "775000111", 2);
        pay(backend, 1, "775000999", 0);
        pay(backend, 2, "775000111", 0);

        // The bill screen's month search for the number (BillActivity, R.id.bill_search) builds this request.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        PaymentHistoryRequest month = new PaymentHistoryRequest();
        month.setSubscriberNumber("775000111");
        month.setStartDate(day.format(first.getTime()));
        month.setEndDate(day.format(new Date()));
        month.setStatus("الكل");
        month.setTopupServiceName("الكل");
        MiniHistoryActivity mini = Robolectric.buildActivity(MiniHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiniHistoryActivity.class)
                        .putExtra("PaymentHistoryRequest", month)).setup().get();

        RecyclerView list = mini.findViewById(R.id.rv);
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("السجل للرقم : 775000111 : 2", ((TextView) mini.findViewById(R.id.txt_title)).getText().toString());

        // Started with no extras at all, it falls back to the default request: the account's whole history.
        MiniHistoryActivity bare = Robolectric.buildActivity(MiniHistoryActivity.class).setup().get();
        RecyclerView all = bare.findViewById(R.id.rv);
        Wait.until(() -> all.getAdapter().getItemCount() >= 3);
    }

    /** A payment made today, as the payment endpoints record it. */
    static void pay(Backend backend, long account, String number, int status) {
        JsonObject row = new JsonObject();
        row.addProperty("AccountId", account);
        row.addProperty("SubscriberNumber", number);
        row.addProperty("Amount", 100.0);
        row.addProperty("TopupServiceName", "يمن موبايل");
        row.addProperty("DateCreated", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        row.addProperty("Status", status);
        backend.insert("Payments", row);
    }
}
