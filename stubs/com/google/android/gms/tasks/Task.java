// Stand-in for Google Play services' Task (the project's helpers call only these members): the outcome of an asynchronous operation.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();
}
