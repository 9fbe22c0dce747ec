// Stand-in for XPopup's PartShadowPopupView (not served here): shows the subclass's layout in a PopupWindow under popupInfo.atView.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import popup.PopupOptions

abstract class PartShadowPopupView(context: Context) : FrameLayout(context) {
    var popupInfo: PopupOptions? = null
    private var window: PopupWindow? = null
    private var created = false

    protected abstract fun getImplLayoutId(): Int

    /** Runs once, after the layout is inflated, before the first show. */
    protected open fun onCreate() {
    }

    fun show() {
        if (!created) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            getChildAt(0).isClickable = true
            created = true
            onCreate()
        }
        // A tap on the shaded part below the content closes the popup.
        setBackgroundColor(if (popupInfo?.hasShadowBg == true) 0x80000000.toInt() else Color.TRANSPARENT)
        setOnClickListener { dismiss() }
        // Fills the window from the anchor's bottom edge down.
        val anchor = popupInfo!!.atView!!
        val below = IntArray(2).also { anchor.getLocationInWindow(it) }[1] + anchor.height
        val height = (anchor.rootView.height - below).takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        window = PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, height, true).apply { showAsDropDown(anchor) }
    }

    fun dismiss() {
        window?.dismiss()
        window = null
    }
}
