/*
 * cleanUp returns an untyped result, so callers must know what a given store returns.
 */
package persistence

/**
 * A store that can drop its outdated entries.
 */
interface CleanableStore {
    fun cleanUp(): Any?
}
