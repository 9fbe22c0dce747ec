// Stand-in, under a readable name, for an obfuscated Google Play services runnable: kind 1 tells a
// CanceledTaskListener's listener, unless it was cleared meanwhile.
package com.google.android.gms.common.api.internal;

import app.tasks.CanceledTaskListener;

public final class CanceledListenerNotifier implements Runnable {
    private final Object target;
    private final int kind;

    public CanceledListenerNotifier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) return;
        CanceledTaskListener listener = (CanceledTaskListener) target;
        synchronized (listener.lock) {
            if (listener.canceledListener != null) listener.canceledListener.onCanceled();
        }
    }
}
