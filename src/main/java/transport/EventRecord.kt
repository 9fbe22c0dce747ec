/*
 * An immutable event whose Builder derives a copy with extra metadata. The Builder first copies
 * the source map into a HashMap, so building never alters the source record.
 */
package transport

/**
 * One stored event: its transport name, time, payload and metadata (name to value).
 */
class EventRecord(
    val transportName: String,
    val eventMillis: Long,
    val payload: ByteArray,
    val metadata: Map<String, String>
) {
    fun toBuilder(): Builder = Builder(this)

    /** Copies the record; added metadata replaces an entry of the same name. */
    class Builder(private val record: EventRecord) {
        private val metadata = HashMap(record.metadata)

        fun addMetadata(name: String, value: String): Builder {
            // Example: for a source with {a=1}, addMetadata("a","2") followed by build gives
            // {a=2}, while the source keeps {a=1}.
            metadata[name] = value
            return this
        }

        fun build(): EventRecord = EventRecord(record.transportName, record.eventMillis, record.payload, metadata)
    }
}
