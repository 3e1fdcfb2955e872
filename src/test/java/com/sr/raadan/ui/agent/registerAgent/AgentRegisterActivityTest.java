/*
 * Builds the agent registration activity, makes it visible, and checks that the content root is a
 * ConstraintLayout carrying the data-binding layout tag, so the layout was inflated through data
 * binding.
 */
package com.sr.raadan.ui.agent.registerAgent;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agent registration screen shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class AgentRegisterActivityTest {

    @Test
    public void showsItsLayout() {
        // visible() attaches the window after setup has run create, start and resume.
        AgentRegisterActivity activity = Robolectric.buildActivity(AgentRegisterActivity.class).setup().visible().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(ConstraintLayout.class, content.getChildAt(0).getClass());
        assertEquals("layout/activity_agent_register_0", content.getChildAt(0).getTag());
    }
}
