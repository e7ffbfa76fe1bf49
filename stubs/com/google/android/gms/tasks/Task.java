// Stand-in for Play services' Task (com.google.android.gms.tasks): Play services is not on this JVM.
// A small concrete, already completed task: it holds a result or an exception.
package com.google.android.gms.tasks;

import android.app.Activity;

public final class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) { this.result = result; this.exception = exception; }

    public static <T> Task<T> forResult(T result) { return new Task<>(result, null); }

    public static <T> Task<T> forException(Exception e) { return new Task<>(null, e); }

    public boolean isComplete() { return true; }

    public boolean isSuccessful() { return exception == null; }

    public Exception getException() { return exception; }

    public T getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (type.isInstance(exception)) throw type.cast(exception);
        return getResult();
    }

    /** Completed already, so the listener is called at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        return addOnCompleteListener(listener);
    }
}
