// Stand-in for XPopup's OnSelectListener (not served here): told which list row was picked.
package com.lxj.xpopup.interfaces

fun interface OnSelectListener {
    fun onSelect(position: Int, text: String)
}
