/*
 * A thin holder that exposes a compiled SQLiteStatement as delegate and adds no behaviour of its
 * own.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement, backed by the framework's SQLiteStatement.
 */
public final class SupportStatement {
    public final SQLiteStatement delegate;

    public SupportStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }
}
