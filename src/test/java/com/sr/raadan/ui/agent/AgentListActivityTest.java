/*
 * Signs in as a customer, opens the agent list, and checks that the first row of its RecyclerView
 * shows the expected agent name and number from the agents endpoint.
 */
package com.sr.raadan.ui.agent;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Rows;
import testsupport.Server;
import testsupport.Views;

/** The agents from the agents endpoint are listed. */
@RunWith(RobolectricTestRunner.class)
public class AgentListActivityTest {

    @Test
    public void listsTheAgents() {
        Server.signIn("customer");
        AgentListActivity activity = Robolectric.buildActivity(AgentListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // Joining the row's texts with List.toString lets contains match text in any of the row's
        // views.
        String row = Views.texts(Rows.at(list, 0)).toString();
        assertTrue(row, row.contains("وكيل تجريبي") && row.contains("777000001"));
    }
}
