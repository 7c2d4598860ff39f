// Stand-in for the New Relic agent's Agent (not served here), written from its callers.
package com.newrelic.agent.android;

/** The running agent: started once, can be stopped and started again. */
public final class Agent {
    private static final Agent IMPL = new Agent();
    private volatile boolean started;

    public static Agent getImpl() {
        return IMPL;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    boolean isStarted() {
        return started;
    }
}
