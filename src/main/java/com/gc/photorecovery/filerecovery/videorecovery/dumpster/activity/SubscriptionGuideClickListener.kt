package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.View
import clicks.LinkClickSpan
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R

/**
 * 打开网页界面的点击监听器
 * @param activity 调用者
 */
class SubscriptionGuideClickListener(private val activity: SubscriptionGuideActivity) :
    LinkClickSpan() {
    /**
     * Opens the terms of use, titled like the link.
     */
    override fun onClick(v: View) {
        WebActivity.Launcher.start(
            activity,
            activity.getString(R.string.gc_terms_of_use),
            "https://app.example/fr_terms.html"
        );
    }
}
