/*
 * Holds a framework SQLiteOpenHelper and wraps each writable database it opens in a
 * SupportDatabase.
 */
package sqlite;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database through the framework's SQLiteOpenHelper.
 */
public final class SupportOpenHelper {
    public final SQLiteOpenHelper delegate;

    public SupportOpenHelper(SQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }

    /**
     * Opens (creating or upgrading it if needed) the database for reading and writing.
     */
    public SupportDatabase getWritableDatabase() {
        // Each call creates a new wrapper. SQLiteException from the helper passes straight
        // through.
        return new SupportDatabase(delegate.getWritableDatabase());
    }
}
