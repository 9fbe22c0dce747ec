/*
 * Ends the interstitial activity when the ad fails to show or is dismissed. On dismissal it also
 * stores the close time under lastAdShownTime, except on the first dismissal while
 * AndroidUtils.firstInterstitialPending is set.
 */
package ads

import com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob.GCInterstitialAdActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import logging.Logger
import app.util.AndroidUtils

class InterstitialAdCallback(val activity: GCInterstitialAdActivity) :
    FullScreenContentCallback() {

    /**
     * Failing to show and dismissing both end with finishWithResult().
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // 广告显示失败
        activity.finishWithResult()
    }

    override fun onAdShowedFullScreenContent() {
        // 广告成功显示
        Logger.log("coreProcess-显示插页广告")
    }

    override fun onAdDismissedFullScreenContent() {
        // 广告被关闭
        Logger.log("coreProcess-关闭插页广告")
        // The first dismissal stores no close time, so no interval starts from it. Clearing the
        // flag means every later dismissal is recorded.
        if (AndroidUtils.firstInterstitialPending) {
            Logger.log("coreProcess-首次关闭插页不做间隔时间")
            AndroidUtils.firstInterstitialPending = false
        } else {
            Logger.log("coreProcess-记录插页关闭时间")
            val nowTime = System.currentTimeMillis()
            // SharedPreferences apply() writes in the background, so finishWithResult runs without
            // waiting for the write.
            PreferenceHelper.getInstance().preferences.edit().putLong("lastAdShownTime", nowTime).apply()
        }
        activity.finishWithResult()
    }

}
