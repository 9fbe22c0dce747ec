/*
 * A read-only view of a stored event as loadEvents returns it: the row id, the record and the
 * context.
 */
package persistence

import transport.EventContext
import transport.EventRecord

/**
 * An event as read back from the store, with its row id and context.
 */
interface PersistedEvent {
    fun getId(): Long
    fun getEvent(): EventRecord
    fun getContext(): EventContext
}
