// Stand-in for EasyAdapter's MultiItemTypeAdapter under its obfuscated name (no release publishes it): Ilil = item-click listener, ILil() = header count (none here).
package com.lxj.easyadapter

import androidx.recyclerview.widget.RecyclerView

abstract class I1I_2 : RecyclerView.Adapter<Iu4e28L_2>() {
    @JvmField
    var Ilil: OnItemClickListener? = null

    open fun ILil(): Int = 0

    fun interface OnItemClickListener {
        fun IL1Iii(position: Int)
    }
}
