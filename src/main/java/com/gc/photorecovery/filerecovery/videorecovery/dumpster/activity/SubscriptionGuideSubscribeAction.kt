package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.widget.TextView
import app.consent.AppSettings
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseManager

class SubscriptionGuideSubscribeAction(
    private val activity: SubscriptionGuideActivity
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        AppSettings.Companion.getInstance()
        val subId = AppSettings.getCurrentSubGoods()
        // Only this exact product id takes the weekly check path.
        val isWeeklySub = "gc_sub_week001" == subId
        if (isWeeklySub) {
            PurchaseManager.Companion.getInstance().checkWeeklySubscription(activity)
        } else if (subId == "") {
            PurchaseManager.Companion.getInstance().checkSubscription(activity)
        } else if (subId == "") {
            PurchaseManager.Companion.getInstance().checkInAppPurchase(activity)
        }
    }
}
