/*
 * Lets one compiled SQLite statement per instance be reused, handing it to a single caller at a
 * time through an atomic inUse flag. acquire compiles the shared statement lazily on first use,
 * and callers who find it busy get a freshly compiled one. Callers must pass the statement back to
 * release so the shared one can be handed out again.
 */
package app.db;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    /**
     * volatile so a statement compiled by one thread is seen by others that later win the flag.
     */
    public volatile sqlite.SupportStatement statement;
    public final RoomDatabase database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public final void release(sqlite.SupportStatement supportStatement) {
        // The identity check means releasing a fresh, uncached statement never frees the slot
        // another caller is holding.
        if (supportStatement == this.statement) {
            this.inUse.set(false);
        }
    }

    // Hands out the shared statement when it is free, otherwise compiles a fresh one.
    public final sqlite.SupportStatement acquire() {
        this.database.assertNotMainThread();
        sqlite.SupportStatement supportStatement;
        // The atomic claim means that when two threads race, only one gets the cached statement
        // and the other compiles its own.
        if (this.inUse.compareAndSet(false, true)) {
            // Only the flag holder reaches this point, so the lazy compile runs once.
            if (this.statement == null) {
                String createQuery = createQuery();
                RoomDatabase roomDatabase = this.database;
                roomDatabase.assertNotMainThread();
                roomDatabase.assertNotSuspendingTransaction();
                this.statement = new sqlite.SupportStatement(roomDatabase.openHelper.getWritableDatabase().delegate.compileStatement(createQuery));
            }
            supportStatement = this.statement;
        } else {
            String createQuery = createQuery();
            RoomDatabase roomDatabase = this.database;
            roomDatabase.assertNotMainThread();
            roomDatabase.assertNotSuspendingTransaction();
            // This statement is never cached, and release ignores it.
            supportStatement = new sqlite.SupportStatement(roomDatabase.openHelper.getWritableDatabase().delegate.compileStatement(createQuery));
        }
        return supportStatement;
    }
}
