package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.View
import listeners.DebouncedClickListener

/**
 * Each click opens the web activity with the title and url set here.
 */
class SubscriptionDetailsLinkClickListener(val activity: SubscriptionDetailsActivity) : DebouncedClickListener() {
    override fun onClick(v: View) {
        val url = ""
        val title = ""
        WebActivity.Launcher.start(activity, title, url)
    }
}
