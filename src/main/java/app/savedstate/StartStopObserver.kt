/*
 * Mirrors a lifecycle's started state onto a registry: ON_START sets its isStarted to true,
 * ON_STOP sets it to false, and every other event is ignored.
 */
package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StartStopObserver(@JvmField val registry: SavedStateRegistry) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> registry.isStarted = true
            Lifecycle.Event.ON_STOP  -> registry.isStarted = false
            else -> {}
        }
    }
}
