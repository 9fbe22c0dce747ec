// Stand-in for Google Play services' TaskCompletionSource: completes its Task once, with a result or an exception.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final Task<TResult> task = new Task<TResult>() {
        @Override public boolean isComplete() { synchronized (lock) { return complete; } }
        @Override public boolean isSuccessful() { synchronized (lock) { return complete && exception == null; } }
        @Override public boolean isCanceled() { return false; }
        @Override public TResult getResult() {
            synchronized (lock) {
                if (!complete) throw new IllegalStateException("Task is not yet complete");
                if (exception != null) throw new RuntimeException(exception);
                return result;
            }
        }
        @Override public Exception getException() { synchronized (lock) { return exception; } }
    };

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult value) {
        if (!trySetResult(value)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            return true;
        }
    }

    public void setException(Exception e) {
        if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            exception = e;
            return true;
        }
    }
}
