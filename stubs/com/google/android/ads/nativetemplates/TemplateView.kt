// Stand-in for Google's native-ads TemplateView (sample module, not served here): the frame that shows once a native ad is set.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun setNativeAd(nativeAd: NativeAd) {
        // This stub only makes the frame visible and ignores the ad, whereas the templates
        // library's TemplateView also fills its headline, icon and other views from it.
        visibility = VISIBLE
    }
}
