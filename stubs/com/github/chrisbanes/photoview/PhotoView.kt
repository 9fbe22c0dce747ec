// Stand-in for PhotoView (not served here): the image view that shows a previewed photo (no zoom gestures).
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView(context: Context, attr: AttributeSet?) : AppCompatImageView(context, attr)
