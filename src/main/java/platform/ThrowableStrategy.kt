/*
 * Records an exception as suppressed by cause through reflection, calling the first public
 * Throwable method named addSuppressed. The class is open, so subclasses can replace this lookup.
 */
package platform

/**
 * How one exception is recorded as suppressed by another on the running platform.
 */
open class ThrowableStrategy {
    open fun suppress(cause: Throwable, exception: Throwable) {
        // Uses addSuppressed where the platform has it; elsewhere the cause stays unchanged.
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
    }
}
