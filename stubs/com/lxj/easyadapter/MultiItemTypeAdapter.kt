// Stand-in for EasyAdapter's MultiItemTypeAdapter (not served on Maven Central): onItemClickListener = the item-click listener, headersCount = header rows before the items (none here).
package com.lxj.easyadapter

import androidx.recyclerview.widget.RecyclerView

abstract class MultiItemTypeAdapter : RecyclerView.Adapter<ViewHolder>() {
    @JvmField
    var onItemClickListener: OnItemClickListener? = null

    open val headersCount: Int get() = 0

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
