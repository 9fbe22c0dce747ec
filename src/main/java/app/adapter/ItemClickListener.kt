package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lxj.easyadapter.I1I_2
import com.lxj.easyadapter.Iu4e28L_2

/**
 * With kind 0 the arguments are (ViewHolder, ItemAdapter); otherwise they are (I1I_2, Iu4e28L_2).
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
                val adapter = holderOrAdapter as I1I_2
                val viewHolder = adapterOrHolder as Iu4e28L_2
                if (adapter.Ilil != null) {
                    // Removes the ILil() offset, so raw position 5 with an offset of 1 becomes 4.
                    val position = viewHolder.adapterPosition - adapter.ILil()
                    adapter.Ilil!!.IL1Iii(position)
                }
            }
        }
    }
}
