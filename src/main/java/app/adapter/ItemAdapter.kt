/*
 * Adapts a mutable item list to RecyclerView rows built from view bindings. onCreateViewHolder
 * inflates a row through the subclass and attaches the click listeners, and onBindViewHolder
 * passes that binding, with the item at the position, to bind. The action maps are read only when
 * a row is created, so actions must be registered before the adapter builds its first rows.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose rows are view bindings. Subclasses inflate the binding and fill it for an item;
 * a row click runs [itemClickAction], clicks on child views run the action registered for their id.
 */
abstract class ItemAdapter<T, VB : ViewBinding>(var items: MutableList<T> = mutableListOf()) :
    RecyclerView.Adapter<ItemAdapter.BindingHolder<VB>>() {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    /** Runs when a whole row is clicked. */
    var itemClickAction: ((ItemAdapter<*, *>, View, Int) -> Unit)? = null

    /** Click actions keyed by the id of a child view of the row. */
    val viewClickActions = HashMap<Int, (ItemAdapter<*, *>, View, Int) -> Unit>()

    /** Long-click actions keyed by the id of a child view of the row; they return whether it was consumed. */
    val viewLongClickActions = HashMap<Int, (ItemAdapter<*, *>, View, Int) -> Boolean>()

    protected abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup): VB

    protected abstract fun bind(binding: VB, item: T, position: Int)

    /** Sets [itemClickAction] from an action typed for this adapter. */
    fun setOnItemClickListener(action: (ItemAdapter<T, VB>, View, Int) -> Unit) {
        // Wraps the typed action so it fits the untyped field. The adapter handed on is always
        // this one, and the first argument the wrapper receives is ignored.
        itemClickAction = { _, view, position -> action(this, view, position) }
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        // Listeners are attached here rather than in onBindViewHolder, so a recycled row keeps the
        // same listener objects. An id added to the maps later never reaches rows already built,
        // and an id missing from the row layout is skipped by the null check.
        val holder = BindingHolder(inflate(LayoutInflater.from(parent.context), parent))
        holder.itemView.setOnClickListener(ClickListener(holder, this))
        for (id in viewClickActions.keys) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener(ItemClickListener(0, holder, this))
        }
        for (id in viewLongClickActions.keys) {
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener(LongClickListener(0, holder, this))
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bind(holder.binding, items[position], position)
    }

    companion object {
        /** Drops the adapter's current items before a new list is put in. */
        @JvmStatic
        fun <T> beforeDataChanged(adapter: ItemAdapter<T, *>) {
            // Swaps in a new list object instead of clearing the old one, so a caller still
            // holding the old list keeps its contents; the view is not told of any change.
            adapter.items = mutableListOf()
        }
    }
}
