// Stand-in for Play services cast's CastContext: the app's one cast context, holding its session manager and the cast
// devices on the network (two, as route discovery would find them; the cast button's chooser lists them).
package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CastContext {
    private static CastContext shared;

    private final Context appContext;
    private final SessionManager sessionManager = new SessionManager();
    private final List<CastDevice> devices = new ArrayList<>(Arrays.asList(
            new CastDevice("tv-1", "Living room TV"), new CastDevice("tv-2", "Kitchen display")));

    private CastContext(Context appContext) {
        this.appContext = appContext;
    }

    /** One per application (a new application, as each test makes, gets a new one). */
    public static synchronized CastContext getSharedInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (shared == null || shared.appContext != appContext) shared = new CastContext(appContext);
        return shared;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** The cast devices found on the network. */
    public List<CastDevice> getDevices() {
        return devices;
    }
}
