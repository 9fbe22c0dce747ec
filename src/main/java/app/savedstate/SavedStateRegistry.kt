/*
 * Holds one mutable flag, which is false until a caller sets it.
 */
package app.savedstate

/**
 * The saved-state registry of an owner; isStarted follows the owner's start and stop events
 * (see StartStopObserver).
 */
class SavedStateRegistry {
    var isStarted: Boolean = false
}
