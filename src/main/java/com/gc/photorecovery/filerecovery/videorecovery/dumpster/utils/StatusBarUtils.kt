/*
 * Changes how an activity's system bars look (colour, transparent layout and icon contrast), and
 * acts on the window at once.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat

/**
 * Status and navigation bar styling, one method per operation.
 */
object StatusBarUtils {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        // The window paints bar backgrounds only with this flag, so the colour set next would not
        // show without it.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    /** Lays the content out under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val decorView = activity.window.decorView
        // The new flags are combined with the existing ones so nothing already set is lost;
        // content then lays out behind the status bar with stable insets.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setStatusBarColor(activity, Color.TRANSPARENT)
    }

    /** light = true gives dark icons on a light status bar. */
    @JvmStatic
    fun setLightStatusBar(light: Boolean, activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            ?.isAppearanceLightStatusBars = light
    }

    @JvmStatic
    fun setLightNavigationBar(light: Boolean, activity: Activity) {
        // Does the same as setLightStatusBar, but for the navigation bar.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            ?.isAppearanceLightNavigationBars = light
    }
}
