// Stand-in for Play services' Task: the result of an asynchronous call, handed to listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/** A call's result or failure; listeners added before or after completion hear it once. */
public class Task<TResult> {
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }

    /**
     * Runs the listener at once on the calling thread, while holding this task's lock; the real
     * Task calls it on the main thread.
     */
    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (complete) {
            if (exception == null) listener.onSuccess(result);
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    public synchronized Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (complete) {
            if (exception != null) listener.onFailure(exception);
        } else {
            failureListeners.add(listener);
        }
        return this;
    }

    synchronized void setResult(TResult value) {
        complete = true;
        result = value;
        for (OnSuccessListener<? super TResult> listener : successListeners) listener.onSuccess(value);
    }

    synchronized void setException(Exception value) {
        complete = true;
        exception = value;
        for (OnFailureListener listener : failureListeners) listener.onFailure(value);
    }
}
