/*
 * Opens the privacy policy in WebActivity when the linked text is tapped, titled with the
 * text_agreement string from the subscription details screen.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.View
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import clicks.LinkClickSpan

class PrivacyPolicyClickListener(val activity: SubscriptionDetailsActivity) : LinkClickSpan() {
    override fun onClick(v: View) {
        WebActivity.Launcher.start(
            activity,
            activity.getString(R.string.text_agreement),
            "https://app-site.example/fr_privacy.html"
        )
    }
}
