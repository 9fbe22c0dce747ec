/*
 * Redeclares onClick as abstract, so only subclasses can be created, and each must handle the tap
 * itself.
 */
package clicks

import android.view.View
import android.text.style.ClickableSpan

/**
 * Base for the link spans handed to SpanUtils.setClickSpan. Subclasses implement onClick.
 */
abstract class LinkClickSpan : ClickableSpan() {
    abstract override fun onClick(v: View)
}
