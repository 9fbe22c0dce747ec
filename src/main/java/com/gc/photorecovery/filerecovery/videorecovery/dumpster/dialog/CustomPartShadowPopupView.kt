/*
 * Drop-down popup offering four filter choices (all, image, video, audio) in a RecyclerView. A tap
 * dismisses it, saves the tapped row's position under "filterSelectedIndex", refreshes the list
 * and then calls onSelected. The saved index is positional: 0 is all, 1 image, 2 video and 3
 * audio, so reordering the list below changes what stored values mean.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.dialog

import app.adapter.ItemAdapter
import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper
import com.lxj.xpopup.impl.PartShadowPopupView
import filter.FilterAdapter

@SuppressLint("ViewConstructor")
class CustomPartShadowPopupView (context: Context, val onSelected: (() -> Unit)?) : PartShadowPopupView(context) {
    var adapter: FilterAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        // The layout from getImplLayoutId must contain recycler_view, or setting the layout
        // manager on the missing view throws.
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        adapter = FilterAdapter().apply {
            recyclerView.adapter = this
        }
        val items = mutableListOf<String>()
        items.add(context.getString(R.string.text_type_all))
        items.add(context.getString(R.string.text_type_image))
        items.add(context.getString(R.string.text_type_video))
        items.add(context.getString(R.string.text_type_audio))
        adapter?.let {
            // Replace the list only when it is a different instance
            if (items !== it.data) {
                ItemAdapter.beforeDataChanged(it)
                it.data = items
                it.notifyDataSetChanged()
            }
        }
        // apply updates the in-memory preferences at once and writes to disk later, so onSelected
        // can already read the new index.
        adapter?.onItemClick = { _, _, position ->
            dismiss()
            PreferenceHelper.getInstance().preferences.edit()
                .putInt("filterSelectedIndex", position).apply()
            adapter?.notifyDataSetChanged()
            onSelected?.invoke()
        }
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.view_popup_partshadow
    }
}
