// Stand-in for the New Relic agent's Agent (not served here), written from its callers.
package com.newrelic.agent.android;

/** The running agent: started once with a token, can be stopped and started again. */
public final class Agent {
    private static final Agent IMPL = new Agent();
    private volatile boolean started;
    /** Whether an application token has started the agent. */
    private volatile boolean initialized;

    public static Agent getImpl() {
        return IMPL;
    }

    /** Resumes the agent; one that no token started stays off. */
    public void start() {
        started = initialized;
    }

    public void stop() {
        started = false;
    }

    boolean isStarted() {
        return started;
    }

    /** The agent's first start, by NewRelic.start with an application token. */
    void startWithToken() {
        initialized = true;
        started = true;
    }
}
