/*
 * Walks a view and all its descendants, and for each one calls every ReleaseListener kept in a
 * ListenerHolder stored under a view tag.
 */
package app.pooling

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

fun View.dispatchRelease() {
    for (view in allViews) {
        var holder = view.getTag(listenerHolderTag) as ListenerHolder?
        if (holder == null) {
            holder = ListenerHolder()
            view.setTag(listenerHolderTag, holder)
        }
        val listeners = holder.listeners

        // Listeners are notified from the last added to the first added.
        for (i in listeners.indices.reversed()) {
            listeners[i].onRelease()
        }
    }
}

private val listenerHolderTag: Int = R.id.pooling_container_listener_holder_tag
private val isPoolingContainerTag: Int = R.id.is_pooling_container_tag
