/*
 * Reads debug-build dev choices from the given SharedPreferences and falls back to defaults when a
 * key is absent. Concrete subclasses supply the default feed and the remaining members of both
 * interfaces.
 */
package com.quadafen.playplex.settings.dev;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ralleria.android.neutron.modulesapi.dev.ApiType;

/**
 * Dev settings of a debug build, kept in {@link SharedPreferences}: the chosen feed (the flavour's
 * default until one is stored), the sign-in environment and the root check.
 */
public abstract class DebugDevSettings implements DevSettings, CommonDevSettings {
    private static final String KEY_FEED_TYPE = "feedType";
    private static final String KEY_AUTH_ENVIRONMENT = "authEnvironment";
    private static final String KEY_ROOTED_DEVICE_CHECK = "rootedDeviceCheckEnabled";

    private final SharedPreferences prefs;
    protected final Resources resources;

    public DebugDevSettings(SharedPreferences prefs, Resources resources) {
        this.prefs = prefs;
        this.resources = resources;
    }

    protected SharedPreferences getPrefs() {
        return prefs;
    }

    @Override
    public ApiType getFeedType() {
        // A null from createOrNull falls back to the subclass default instead of failing.
        ApiType stored = ApiType.createOrNull(prefs.getString(KEY_FEED_TYPE, null));
        return stored != null ? stored : getDefaultApiType();
    }

    @Override
    public AuthEnvironment getAuthEnvironment() {
        // Returns PRODUCTION when nothing is stored. A stored string that is not an
        // AuthEnvironment name makes valueOf throw IllegalArgumentException.
        return AuthEnvironment.valueOf(prefs.getString(KEY_AUTH_ENVIRONMENT, AuthEnvironment.PRODUCTION.name()));
    }

    @Override
    public boolean isRootedDeviceCheckEnabled() {
        // Stays off unless true has been stored under this key.
        return prefs.getBoolean(KEY_ROOTED_DEVICE_CHECK, false);
    }
}
