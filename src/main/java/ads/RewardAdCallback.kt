/*
 * Forwards rewarded-ad screen events to GCAdmobRewardedAdActivity. Both failing to show and
 * dismissal call releaseAdCallbacks, while a shown ad is only logged.
 */
package ads

import com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob.GCAdmobRewardedAdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import logging.Logger

class RewardAdCallback(
    val activity: GCAdmobRewardedAdActivity
) : FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A failure to show releases the callbacks just as a dismissal does, but writes no log
        // line.
        activity.releaseAdCallbacks()
    }

    override fun onAdShowedFullScreenContent() {
        Logger.log("coreProcess-显示激励视频广告")
    }

    override fun onAdDismissedFullScreenContent() {
        Logger.log("coreProcess-关闭激励视频广告")
        activity.releaseAdCallbacks()
    }

}
