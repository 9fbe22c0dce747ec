/*
 * Declares the single-method callback through which batches of persisted events are delivered.
 */
package events

interface EventStore {
    /** Told of each batch of events. */
    fun interface EventStoreListener {
        fun onEvent(batch: EventBatch)
    }
}
