package events

import persistence.PersistedEvent

/**
 * Events handed on together from the store.
 */
class EventBatch(val events: List<PersistedEvent>)
