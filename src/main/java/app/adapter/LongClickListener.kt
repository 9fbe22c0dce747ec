/*
 * Handles long clicks on list items for two adapter setups, chosen by kind. For kind 0 it finds
 * the holder's binding position and looks up an action for the clicked view's id in ItemAdapter's
 * viewLongClickActions. It returns that action's result, which tells Android whether the long
 * click was consumed. Any other kind always returns false.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

/**
 * With kind 0 the arguments are (ViewHolder, ItemAdapter); with any other kind they are (MultiItemTypeAdapter,
 * ViewHolder). Wrong types throw ClassCastException.
 */
internal class LongClickListener(
    private val kind: Int,
    private val holderOrAdapter: Any,
    private val adapterOrHolder: Any
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> {
                val viewHolder = holderOrAdapter as RecyclerView.ViewHolder
                val adapter = adapterOrHolder as ItemAdapter<*, *>
                // Stays false when the holder is unbound or no action is registered for v.id, so
                // other handlers still receive the event.
                var flag = false
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val action = adapter.viewLongClickActions[v.id]
                    if (action != null) {
                        // For example, an action returning true stops a normal click from
                        // following this long press.
                        flag = action.invoke(adapter, v, position)
                    }
                }
                return flag
            }
            else -> {
                val adapter = holderOrAdapter as MultiItemTypeAdapter
                val viewHolder = adapterOrHolder as ViewHolder
                // The long click is never consumed here.
                if (adapter.onItemClickListener != null) {
                    viewHolder.adapterPosition
                    adapter.headersCount
                    adapter.onItemClickListener!!
                }
                return false
            }
        }
    }
}
