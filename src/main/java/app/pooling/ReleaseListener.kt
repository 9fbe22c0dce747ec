/*
 * Callback that dispatchRelease invokes for each listener found on each visited view.
 */
package app.pooling

fun interface ReleaseListener {
    fun onRelease()
}
