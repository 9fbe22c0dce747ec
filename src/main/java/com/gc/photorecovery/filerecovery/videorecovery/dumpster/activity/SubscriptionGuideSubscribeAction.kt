/*
 * Picks the purchase check from AppSettings.currentSubGoods when the subscribe view is tapped. The
 * weekly product id, an empty value and PurchaseManager.IN_APP_ID each start a different check, in
 * that order of testing, and any other value does nothing.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.widget.TextView
import app.consent.AppSettings
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseManager

class SubscriptionGuideSubscribeAction(
    private val activity: SubscriptionGuideActivity
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        AppSettings.Accessor.instance
        val subId = AppSettings.currentSubGoods
        val isWeeklySub = "gc_sub_week001" == subId
        if (isWeeklySub) {
            PurchaseManager.getInstance().checkWeeklySubscription(activity)
        } else if (subId == "") {
            PurchaseManager.getInstance().checkSubscription(activity)
        } else if (subId == PurchaseManager.IN_APP_ID) {
            PurchaseManager.getInstance().checkInAppPurchase(activity)
        }
    }
}
