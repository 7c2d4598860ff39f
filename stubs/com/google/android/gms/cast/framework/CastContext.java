// Stand-in for Play services cast's CastContext: the app's one cast context, holding its session manager.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    private static CastContext shared;

    private final Context appContext;
    private final SessionManager sessionManager = new SessionManager();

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
}
