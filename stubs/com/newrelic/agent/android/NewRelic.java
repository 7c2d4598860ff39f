// Stand-in for the New Relic agent's NewRelic entry point (not served here), written from its callers.
package com.newrelic.agent.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Starts the monitoring agent for an application token, and takes interaction names, custom
 * events and handled errors. With no collector to send to, it writes each one to the log under
 * the tag "NewRelic" while the agent runs.
 */
public final class NewRelic {
    private static final String TAG = "NewRelic";
    private final String token;
    private String version = "";

    private NewRelic(String token) {
        this.token = token;
    }

    public static NewRelic withApplicationToken(String token) {
        return new NewRelic(token);
    }

    public NewRelic withLogLevel(int logLevel) {
        return this;
    }

    public NewRelic withApplicationVersion(String version) {
        this.version = version;
        return this;
    }

    /** Starts the agent; a blank token starts nothing. */
    public void start(Context context) {
        if (token == null || token.isEmpty()) {
            Log.w(TAG, "No application token, agent not started");
            return;
        }
        Agent.getImpl().startWithToken();
        Log.i(TAG, "agent started for " + context.getPackageName() + " " + version);
    }

    public static boolean isStarted() {
        return Agent.getImpl().isStarted();
    }

    public static boolean setInteractionName(String name) {
        if (!isStarted()) return false;
        Log.i(TAG, "interaction " + name);
        return true;
    }

    public static boolean recordCustomEvent(String eventType, String eventName, Map<String, Object> attributes) {
        if (!isStarted()) return false;
        Log.i(TAG, "event " + eventType + "/" + eventName + " " + attributes);
        return true;
    }

    public static boolean recordHandledException(Throwable throwable) {
        if (!isStarted()) return false;
        Log.i(TAG, "handled " + throwable);
        return true;
    }
}
