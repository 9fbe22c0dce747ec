/*
 * Passes a finished task to an OnSuccessListener through the given executor, but only when the
 * task succeeded and the listener has not been cleared.
 */
package app.tasks;

import com.google.android.gms.internal.ads.SuccessListenerNotifier;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SuccessTaskListener implements TaskCallback {

    @GuardedBy("lock")
    @Nullable
    public OnSuccessListener successListener;
    public final Object lock = new Object();
    public final Executor executor;

    public SuccessTaskListener(Executor executor, OnSuccessListener successListener) {
        this.executor = executor;
        this.successListener = successListener;
    }

    @Override
    public final void onComplete(Task task) {
        // Failed and canceled tasks both stop here, because isSuccessful is false for them.
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (lock) {
            if (successListener == null) {
                return;
            }
        }
        // The lock is already released at dispatch, so a concurrent clear() may still fall between
        // the check and the queued notifier.
        executor.execute(new SuccessListenerNotifier(this, task));
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            successListener = null;
        }
    }

}
