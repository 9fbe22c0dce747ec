/*
 * Reads stored events back from SQLite. It turns each matching events row into a
 * SimplePersistedEvent. Row reading goes through readCursor, which closes the cursor even when the
 * callback throws.
 */
package persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import clock.Clock
import transport.EventContext
import transport.EventRecord

/**
 * The SQLite event store: events (table events) belong to transport contexts (table
 * transport_contexts) and carry metadata rows (table event_metadata).
 */
class SQLiteEventStore(val config: StoreConfig, val wallClock: Clock) {

    /** A function run on the database or on a cursor of the store. */
    fun interface CursorCallback {
        fun apply(input: Any?): Any?
    }

    class MetadataEntry(val name: String, val value: String)

    /** Events of the context's backend and priority, oldest first, at most limit of them. */
    fun loadEvents(db: SQLiteDatabase, context: EventContext, limit: Int): ArrayList<PersistedEvent> {
        val events = ArrayList<PersistedEvent>()
        /**
         * Priority is matched by its ordinal as text; for example, HIGHEST becomes "2". Ordering
         * by _id returns rows in insertion order. In SQLite, a limit of 0 returns no rows and a
         * negative limit means no cap.
         */
        val cursor = db.query(
            "events", arrayOf("_id", "transport_name", "timestamp_ms", "payload"),
            "context_id IN (SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?)",
            arrayOf(context.backendName, context.priority().ordinal.toString()), null, null, "_id", limit.toString()
        )
        readCursor(cursor) { rows ->
            rows as Cursor
            while (rows.moveToNext()) {
                // Column indexes follow the projection above, from 0 for _id to 3 for payload.
                // Metadata stays empty, and the context is the one passed in rather than one read
                // from the row.
                val record = EventRecord(rows.getString(1), rows.getLong(2), rows.getBlob(3), emptyMap())
                events.add(SimplePersistedEvent(rows.getLong(0), context, record))
            }
        }
        return events
    }

    companion object {
        /** Runs the callback on the cursor, closes the cursor and returns the callback's result. */
        @JvmStatic
        fun readCursor(cursor: Cursor, callback: CursorCallback): Any? = cursor.use { callback.apply(it) }
    }
}
