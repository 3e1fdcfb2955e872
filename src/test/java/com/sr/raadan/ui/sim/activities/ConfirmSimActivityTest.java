/*
 * Seeds the app's local top-up data from the backend's tables, then starts the confirm screen with
 * a filled SIMRequest extra. The test waits for the region list to show two rows, checks the
 * second row's name, taps it and presses the payment button. It then polls the backend until a
 * SimRequests row with the SIM number exists. That row must carry region id 2 and the customer
 * name, tying the tapped row to the request sent.
 */
package com.sr.raadan.ui.sim.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sr.raadan.MyApplication;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.SIMRequest;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sim.SimRequestFragmentTest;
import testsupport.Rows;
import testsupport.Server;
import testsupport.Wait;
import topup.TopUpDao;

/** Started with its SIMRequest, the screen lists the SIM service's regions from the local data and sends the request for the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmSimActivityTest {

    @Test
    public void sendsTheRequestForTheRegionTapped() {
        // Start resets the backend to its seed, so the tables read below are the same on every
        // run.
        Backend backend = Server.start();
        Server.signIn("agent");
        TopUpDao local = MyApplication.getAppComponent().getSession();
        // Each table is parsed with the backend's Gson into the app's bean type; the TypeToken
        // keeps the list's element type, which a plain List class would lose.
        local.setTopUpServices(Backend.GSON.fromJson(backend.table("TopUpServices"), new TypeToken<List<TopUpService>>() {}.getType()));
        local.setRegions(Backend.GSON.fromJson(backend.table("Regions"), new TypeToken<List<Regions>>() {}.getType()));
        local.setTopUpServiceProviders(Backend.GSON.fromJson(backend.table("TopUpServiceProviders"),
                new TypeToken<List<TopUpServiceProviders>>() {}.getType()));

        SIMRequest request = new SIMRequest();
        request.setAccountId(1);
        request.setCustomerName("وليد حسن");
        request.setSIMNumber("8996702222222222");
        request.setOperationType(0);
        request.setTopupServiceName("شرائح يمن موبايل");
        // The card image is a JPEG encoded with Base64.DEFAULT, which breaks the output into
        // lines.
        request.setCardImage(android.util.Base64.encodeToString(SimRequestFragmentTest.jpeg(), android.util.Base64.DEFAULT));
        ConfirmSimActivity confirm = Robolectric.buildActivity(ConfirmSimActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmSimActivity.class).putExtra("SIMRequest", request)).setup().get();

        RecyclerView regions = confirm.findViewById(R.id.recyclerView);
        // Wait idles the main looper until the adapter reports both regions.
        Wait.until(() -> regions.getAdapter().getItemCount() == 2);
        // Position 1 is the second region; its first child is expected to show its name, and
        // RegionId 2 below matches it.
        assertEquals("عدن", ((TextView) ((ViewGroup) Rows.at(regions, 1)).getChildAt(0)).getText().toString());
        Rows.at(regions, 1).performClick();
        confirm.findViewById(R.id.btnPayment).performClick();

        // The request goes over the network on another thread, so the backend is polled until the
        // row appears, then read again for its fields.
        Wait.until(() -> backend.find("SimRequests", "SIMNumber", "8996702222222222") != null);
        JsonObject row = backend.find("SimRequests", "SIMNumber", "8996702222222222");
        assertEquals(2, row.get("RegionId").getAsInt());
        assertEquals("وليد حسن", row.get("CustomerName").getAsString());
    }
}
