/*
 * Wraps an OnCanceledListener so that a finished task reaches it through the given executor only
 * when the task was canceled; clear() drops the listener, after which completions do nothing.
 */
package app.tasks;

import com.google.android.gms.common.api.internal.CanceledListenerNotifier;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CanceledTaskListener implements TaskCallback {

    @GuardedBy("lock")
    @Nullable
    public OnCanceledListener canceledListener;
    public final Object lock = new Object();
    public final Executor executor;

    public CanceledTaskListener(Executor executor, OnCanceledListener canceledListener) {
        this.executor = executor;
        this.canceledListener = canceledListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isCanceled()) {
            return;
        }
        // Only the null check runs under the lock. The execute call comes after the lock is
        // released, so clear() can still run between the check and the notifier.
        synchronized (lock) {
            if (canceledListener == null) {
                return;
            }
        }
        executor.execute(new CanceledListenerNotifier(this, 1));
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            canceledListener = null;
        }
    }

}
