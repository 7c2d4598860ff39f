// Stand-in for Play services' PendingResult: a call's result, handed to its callback (at once when it is in).
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {
    private R result;
    private ResultCallback<? super R> callback;

    public synchronized void setResultCallback(ResultCallback<? super R> callback) {
        if (result != null) callback.onResult(result);
        else this.callback = callback;
    }

    /** Completes the call (the stand-in's receiver does so as it answers). */
    public void setResult(R result) {
        ResultCallback<? super R> waiting;
        synchronized (this) {
            this.result = result;
            waiting = callback;
            callback = null;
        }
        if (waiting != null) waiting.onResult(result);
    }
}
