/*
 * A CursorCallback that turns each row into an EventContext, reading the backend name from column
 * 1 and the priority ordinal from column 2. The _id and extras columns are not read.
 */
package storage

import android.database.Cursor
import persistence.SQLiteEventStore
import priority.PriorityLevel
import transport.EventContext

/**
 * Reads the rows of a store query; kind 1 (the only one) reads transport-context rows
 * (_id, backend_name, priority, extras) into a list of [EventContext].
 */
class RowReader(val kind: Int) : SQLiteEventStore.CursorCallback {
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        val contexts = ArrayList<EventContext>()
        while (cursor.moveToNext()) {
            // Ordinal 2 maps to HIGHEST. An ordinal outside 0..2 throws
            // ArrayIndexOutOfBoundsException, and reordering PriorityLevel would misread rows
            // already stored.
            contexts.add(EventContext(cursor.getString(1), PriorityLevel.values()[cursor.getInt(2)]))
        }
        return contexts
    }
}
