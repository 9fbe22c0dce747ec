package functions

/**
 * A function called with no arguments that yields a V.
 */
interface NoArgFunction<out V> : () -> V
