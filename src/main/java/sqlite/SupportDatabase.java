/*
 * A thin holder that exposes the framework SQLiteDatabase as delegate and adds no behaviour of its
 * own.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * A database handed out by SupportOpenHelper, backed by the framework's SQLiteDatabase.
 */
public final class SupportDatabase {
    public final SQLiteDatabase delegate;

    public SupportDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }
}
