/*
 * Forwards a click on an item view to the adapter's itemClickAction with the holder's current
 * binding position, dropping clicks from unbound holders.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ClickListener(
    private val mViewHolder: RecyclerView.ViewHolder,
    private val mAdapter: ItemAdapter<*, *>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = mViewHolder.bindingAdapterPosition
        // Ignore clicks on holders without an adapter position.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // When itemClickAction is null the click is ignored.
        mAdapter.itemClickAction?.invoke(mAdapter, v, position)
    }
}
