/*
 * An immutable PersistedEvent that returns exactly the id, context and record it was built with.
 * loadEvents creates one of these for each row.
 */
package persistence

import transport.EventContext
import transport.EventRecord

class SimplePersistedEvent(
    private val id: Long,
    private val context: EventContext,
    private val event: EventRecord
) : PersistedEvent {
    override fun getId(): Long = id
    override fun getEvent(): EventRecord = event
    override fun getContext(): EventContext = context
}
