// Stand-in for the Adjust SDK's Adjust entry point (not served). With no attribution server here it
// never learns an Adjust device id or an attribution; it keeps whether it was started and enabled,
// and logs the events it is given while it runs.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean enabled = true;

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || adjustConfig.appToken == null || adjustConfig.appToken.isEmpty()) {
            Log.e(TAG, "Missing app token: Adjust not started");
            return;
        }
        config = adjustConfig;
        Log.i(TAG, "Started in " + adjustConfig.environment);
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config != null && enabled) {
            Log.i(TAG, "Event " + event.eventToken);
        }
    }

    public static synchronized void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static synchronized boolean isEnabled() {
        return config != null && enabled;
    }

    /** The Adjust device id; the attribution server assigns it, so it stays unknown here. */
    public static String getAdid() {
        return null;
    }

    /** The install's attribution; the attribution server sends it, so there is none here. */
    public static AdjustAttribution getAttribution() {
        return null;
    }
}
