/*
 * Gives every ItemAdapter a clear() that simply calls ItemAdapter.beforeDataChanged on that
 * adapter.
 */
package extensions

import app.adapter.ItemAdapter

/** Empties the adapter before it gets a new list. */
fun <T> ItemAdapter<T, *>.clear() {
    ItemAdapter.beforeDataChanged(this)
}
