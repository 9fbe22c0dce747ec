// Stand-in for XPopup's AttachListPopupView (not served here): a list popup under popupInfo.atView, built on ListPopupWindow.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import com.lxj.xpopup.interfaces.OnSelectListener
import popup.PopupOptions

/** Takes the context as the library's Java constructor does (callers pass a fragment's nullable context). */
class AttachListPopupView(context: Context?) {
    private val context: Context = context!!
    var data: Array<String> = emptyArray()
    var iconIds: IntArray? = null
    var contentGravity = 0
    var selectListener: OnSelectListener? = null
    var popupInfo: PopupOptions? = null

    fun show() {
        val window = ListPopupWindow(context)
        window.setAdapter(object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, data) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).also { row ->
                    row.gravity = contentGravity
                    iconIds?.let { row.setCompoundDrawablesRelativeWithIntrinsicBounds(it[position], 0, 0, 0) }
                }
        })
        window.anchorView = popupInfo?.atView
        window.isModal = true
        window.setOnItemClickListener { _, _, position, _ ->
            window.dismiss()
            selectListener?.onSelect(position, data[position])
        }
        window.show()
    }
}
