package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.View
import clicks.DebouncedClickListener

/**
 * 打开网页界面的点击监听器
 * @param activity 调用者
 */
class SubscriptionGuideClickListener(private val activity: SubscriptionGuideActivity) :
    DebouncedClickListener() {
    /**
     * The empty url is still passed to loadUrl, because WebActivity skips loading only on null.
     */
    override fun onClick(v: View) {
        com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.WebActivity.Launcher.start(
            activity,
            "",
            ""
        );
    }
}
