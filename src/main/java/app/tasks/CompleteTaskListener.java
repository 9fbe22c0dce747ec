/*
 * Forwards every finished task, whatever its outcome, to an OnCompleteListener through the given
 * executor until clear() nulls the listener.
 */
package app.tasks;

import com.google.android.gms.common.api.internal.CompleteListenerNotifier;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CompleteTaskListener implements TaskCallback {

    @GuardedBy("lock")
    @Nullable
    public OnCompleteListener completeListener;
    public final Object lock = new Object();
    public final Executor executor;

    public CompleteTaskListener(Executor executor, OnCompleteListener completeListener) {
        this.executor = executor;
        this.completeListener = completeListener;
    }

    @Override
    public final void onComplete(Task task) {
        // Unlike the canceled and success wrappers, this one has no outcome filter; once cleared,
        // completions return without touching the executor.
        synchronized (lock) {
            if (completeListener == null) {
                return;
            }
        }
        // The task itself is handed to the notifier along with this wrapper.
        executor.execute(new CompleteListenerNotifier(1, this, task));
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            completeListener = null;
        }
    }

}
