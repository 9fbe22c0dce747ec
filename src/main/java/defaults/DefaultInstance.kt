package defaults

/**
 * The shared default instance.
 */
object DefaultInstance
