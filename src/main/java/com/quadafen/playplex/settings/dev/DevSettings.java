package com.quadafen.playplex.settings.dev;

import com.ralleria.android.neutron.modulesapi.dev.ApiType;

/** The settings a build may change for development: the content feed, the sign-in environment, the root check. */
public interface DevSettings {
    ApiType getFeedType();

    AuthEnvironment getAuthEnvironment();

    boolean isRootedDeviceCheckEnabled();
}
