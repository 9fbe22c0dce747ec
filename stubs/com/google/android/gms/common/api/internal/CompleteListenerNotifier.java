// Stand-in, under a readable name, for an obfuscated Google Play services runnable: kind 1 hands a
// finished task to a CompleteTaskListener's listener, unless it was cleared meanwhile.
package com.google.android.gms.common.api.internal;

import app.tasks.CompleteTaskListener;
import com.google.android.gms.tasks.Task;

public final class CompleteListenerNotifier implements Runnable {
    private final int kind;
    private final Object target;
    private final Task task;

    public CompleteListenerNotifier(int kind, Object target, Task task) {
        this.kind = kind;
        this.target = target;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind != 1) return;
        CompleteTaskListener listener = (CompleteTaskListener) target;
        synchronized (listener.lock) {
            if (listener.completeListener != null) listener.completeListener.onComplete(task);
        }
    }
}
