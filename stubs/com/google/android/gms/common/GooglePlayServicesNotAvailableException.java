// Stand-in for Google Play services' GooglePlayServicesNotAvailableException (not served): named by the served
// conviva-core-sdk, which asks AdvertisingIdClient for the advertising id and catches it.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        super("Google Play services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
