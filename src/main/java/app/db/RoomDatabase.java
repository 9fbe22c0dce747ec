/*
 * Holds the open helper and offers two guards that callers run before blocking database work; each
 * guard throws IllegalStateException instead of returning a result.
 */
package app.db;

import android.os.Looper;

import sqlite.SupportOpenHelper;

/**
 * A database opened through openHelper, with the thread checks made before each query.
 */
public class RoomDatabase {
    public final SupportOpenHelper openHelper;

    /**
     * Set on a thread while a suspending (coroutine) transaction holds it; blocking queries must
     * not run on such a thread.
     */
    public final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();

    public RoomDatabase(SupportOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public void assertNotMainThread() {
        // Compares threads, not loopers, so any code running on the main thread fails here.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspendingTransaction() {
        // Throws only when no transaction is open on the writable database and this thread carries
        // an id. For example, an id with no open transaction throws, while an id inside an open
        // transaction, or no id at all, passes.
        if (!openHelper.getWritableDatabase().delegate.inTransaction() && suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }
}
