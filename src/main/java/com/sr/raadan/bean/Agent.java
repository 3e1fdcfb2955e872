package com.sr.raadan.bean;

/**
 * An agent row of the agents list.
 */
public class Agent {

    private String AgentName;
    private String Mobile;

    public String getAgentName() {
        return AgentName;
    }

    public String getMobile() {
        return Mobile;
    }
}
