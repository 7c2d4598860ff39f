// Stand-in for Play services' Status: a call's status code.
package com.google.android.gms.common.api;

/** A call's outcome: 0 is success, anything else a failure. */
public final class Status {
    public static final Status RESULT_SUCCESS = new Status(0);

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
