/*
 * Opens the agreement page in the app's web screen when the linked text on the subscription guide
 * screen is tapped, titled with the text_agreement string.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.View
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import clicks.LinkClickSpan

class AgreementClickListener(@JvmField val subscriptionActivity: SubscriptionGuideActivity) : LinkClickSpan() {
    override fun onClick(v: View) {
        val title = subscriptionActivity.getString(R.string.text_agreement)
        WebActivity.Launcher.start(subscriptionActivity, title, "https://app.example/fr_privacy.html")
    }
}
