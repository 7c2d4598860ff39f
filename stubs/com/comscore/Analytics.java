// Stand-in for comScore's Analytics entry point (not served). With no collector to send to, it keeps
// its configuration and whether it was started, and logs what it would measure.
package com.comscore;

import android.content.Context;
import android.util.Log;

public final class Analytics {
    static final String TAG = "comScore";
    private static final Configuration configuration = new Configuration();
    private static boolean started;

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static synchronized void start(Context context) {
        if (configuration.getPublisherConfigurations().isEmpty()) {
            Log.e(TAG, "No publisher configured: not started");
            return;
        }
        started = true;
        Log.i(TAG, "Started for " + configuration.getApplicationName());
    }

    public static synchronized boolean isStarted() {
        return started;
    }
}
