// Stand-in for an obfuscated Google Play services runnable (no release publishes this name): hands a successful
// task's result to a SuccessTaskListener's listener, unless it was cleared meanwhile.
package com.google.android.gms.internal.ads;

import app.tasks.SuccessTaskListener;
import com.google.android.gms.tasks.Task;

public final class iiu4e28I1u4e28I1 implements Runnable {
    private final SuccessTaskListener target;
    private final Task task;

    public iiu4e28I1u4e28I1(SuccessTaskListener target, Task task) {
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
