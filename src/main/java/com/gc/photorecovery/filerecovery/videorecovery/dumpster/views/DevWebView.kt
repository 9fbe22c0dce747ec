package com.gc.photorecovery.filerecovery.videorecovery.dumpster.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView of the in-app web page (WebActivity).
 */
class DevWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
