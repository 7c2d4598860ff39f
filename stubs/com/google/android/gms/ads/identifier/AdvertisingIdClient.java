// Stand-in for Google Play services' AdvertisingIdClient (not served), which the served conviva-core-sdk asks
// for the device's advertising id. The id comes from the Play services app; without it (as here: no Play
// services on the host) the call fails with GooglePlayServicesNotAvailableException, as on such a device.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClient {

    /** Play services' status code for "service missing". */
    private static final int SERVICE_MISSING = 1;

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            throw new GooglePlayServicesNotAvailableException(SERVICE_MISSING);
        }
        // The Play services app is installed but this stand-in cannot bind its identifier service.
        throw new IOException("advertising id service not bound");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
