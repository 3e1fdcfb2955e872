/*
 * Shows the agent registration layout; beyond setting the content view, the activity holds no
 * state and adds no behaviour.
 */
package com.sr.raadan.ui.agent.registerAgent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sr.raadan.alsofi.R;

public class AgentRegisterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_register);
    }
}
