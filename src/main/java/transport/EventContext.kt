/*
 * Pairs a backend name with a priority. withPriority builds a new context and leaves this one
 * unchanged.
 */
package transport

import priority.PriorityLevel

/**
 * The backend and priority that a stored event belongs to.
 */
class EventContext(val backendName: String, private val level: PriorityLevel) {
    fun priority(): PriorityLevel = level

    /** The same backend at another priority. */
    fun withPriority(priority: PriorityLevel): EventContext = EventContext(backendName, priority)
}
