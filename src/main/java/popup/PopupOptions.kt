/*
 * Mutable popup settings, all off by default: no shading, the light theme and no anchor view.
 */
package popup

import android.view.View

/**
 * How a popup is shown: the view it hangs under (atView), whether the rest of the screen is
 * shaded, and the light or dark look.
 */
class PopupOptions {
    var hasShadowBg = false
    var isDarkTheme = false
    var atView: View? = null
}
