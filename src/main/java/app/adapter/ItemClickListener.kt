package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

/**
 * With kind 0 the arguments are (ViewHolder, ItemAdapter); otherwise they are (MultiItemTypeAdapter, ViewHolder).
 */
internal class ItemClickListener(
    private val kind: Int,
    private val holderOrAdapter: Any,
    private val adapterOrHolder: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val viewHolder = holderOrAdapter as RecyclerView.ViewHolder
                val adapter = adapterOrHolder as ItemAdapter<*, *>
                val position = viewHolder.bindingAdapterPosition
                // Ignore clicks on holders without an adapter position.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                // Views whose id has no registered action are ignored.
                adapter.viewClickActions[v.id]?.invoke(adapter, v, position)
            }
            else -> {
                val adapter = holderOrAdapter as MultiItemTypeAdapter
                val viewHolder = adapterOrHolder as ViewHolder
                if (adapter.onItemClickListener != null) {
                    // Removes the header offset, so raw position 5 with an offset of 1 becomes 4.
                    val position = viewHolder.adapterPosition - adapter.headersCount
                    adapter.onItemClickListener!!.onItemClick(position)
                }
            }
        }
    }
}
