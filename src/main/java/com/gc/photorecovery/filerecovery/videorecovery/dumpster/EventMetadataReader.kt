/*
 * Turns query rows into a map from event id to a set of name-value entries. It fills the map
 * passed in and always returns null; kind is stored but never read.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.database.Cursor
import persistence.SQLiteEventStore

/**
 * Reads the rows of a store query into map; kind 3 (the only one) reads event_metadata rows
 * (event_id, name, value), gathering the entries of each event id in one set.
 */
class EventMetadataReader(
    private val map: HashMap<Long, Set<SQLiteEventStore.MetadataEntry>>,
    val kind: Int
) : SQLiteEventStore.CursorCallback {
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            // Columns are read by position: 0 is the id, 1 the name and 2 the value. An unseen id
            // gets a fresh HashSet, so the mutable cast holds for the sets this reader creates.
            val entries = map.getOrPut(cursor.getLong(0)) { HashSet() } as MutableSet<SQLiteEventStore.MetadataEntry>
            entries.add(SQLiteEventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }
}
