/*
 * Returns null when no view under rootView has the id. T is taken from the type the caller
 * expects.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a descendant of rootView by id, for bindings that are built by hand.
 */
object ViewFinder {
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? =
        ViewBindings.findChildViewById(rootView, id)
}
