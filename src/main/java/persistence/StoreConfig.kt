package persistence

/**
 * Limits of the event store.
 */
class StoreConfig(private val maxBatch: Int) {
    /** The most events one load may return. */
    fun maxBatchSize(): Int = maxBatch
}
