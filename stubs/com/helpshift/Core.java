// Stand-in for the Helpshift SDK's Core (not served here), written from its callers.
package com.helpshift;

import android.app.Application;

import com.helpshift.exceptions.InstallException;

/**
 * Registers the support provider and installs it with the app's credentials; the credentials are
 * only checked for presence, as nothing is sent anywhere.
 */
public final class Core {
    private static Object provider;
    private static InstallConfig installConfig;

    private Core() {
    }

    public static void init(Object supportProvider) {
        provider = supportProvider;
    }

    public static void install(Application application, String apiKey, String domainName, String appId,
                               InstallConfig config) throws InstallException {
        if (provider == null) {
            throw new InstallException("Core.init was not called before install");
        }
        if (application == null || isBlank(apiKey) || isBlank(domainName) || isBlank(appId)) {
            throw new InstallException("Missing application or credentials");
        }
        installConfig = config;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
