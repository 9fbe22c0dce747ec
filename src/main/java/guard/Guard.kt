/*
 * Declares Block, a unit of work whose execute result, possibly null, is passed back to the
 * caller.
 */
package guard

interface Guard {
    /** Work run as one critical section; its result is handed back. */
    fun interface Block {
        fun execute(): Any?
    }
}
