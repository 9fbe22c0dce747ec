/*
 * A single-method callback, usable as a Kotlin lambda, that reports how a consent step ended.
 */
package functions

import consent.form.FormError

/**
 * Told how a consent step ended: null when it succeeded, otherwise the form error.
 */
fun interface ConsentResultCallback {
    fun invoke(error: FormError?)
}
