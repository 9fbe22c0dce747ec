// Stand-in, under a readable name, for an obfuscated Google Play services runnable: hands a successful
// task's result to a SuccessTaskListener's listener, unless it was cleared meanwhile.
package com.google.android.gms.internal.ads;

import app.tasks.SuccessTaskListener;
import com.google.android.gms.tasks.Task;

public final class SuccessListenerNotifier implements Runnable {
    private final SuccessTaskListener target;
    private final Task task;

    public SuccessListenerNotifier(SuccessTaskListener target, Task task) {
        this.target = target;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        synchronized (target.lock) {
            if (target.successListener != null) target.successListener.onSuccess(task.getResult());
        }
    }
}
