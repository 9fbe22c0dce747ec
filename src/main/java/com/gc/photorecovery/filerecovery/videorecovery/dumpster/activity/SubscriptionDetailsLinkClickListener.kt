/*
 * A clickable text span that opens the terms of use in the in-app WebActivity under the localized
 * terms title. It keeps the activity so it can read resources and start the page.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.View
import clicks.LinkClickSpan
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R

class SubscriptionDetailsLinkClickListener(val activity: SubscriptionDetailsActivity) : LinkClickSpan() {
    override fun onClick(v: View) {
        val url = "https://app-site.example/fr_terms.html"
        val title = activity.getString(R.string.text_gc_terms_of_use)
        WebActivity.Launcher.start(activity, title, url)
    }
}
