// Stand-in for Google Play services' Continuation: maps a finished Task to a new value.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
