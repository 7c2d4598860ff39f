// Stand-in for Google Play services' GooglePlayServicesRepairableException (not served): named by the served
// conviva-core-sdk, which asks AdvertisingIdClient for the advertising id and catches it.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    private final int connectionStatusCode;

    public GooglePlayServicesRepairableException(int connectionStatusCode, String message) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }
}
