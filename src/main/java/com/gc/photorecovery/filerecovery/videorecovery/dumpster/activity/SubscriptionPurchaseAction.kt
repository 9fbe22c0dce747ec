/*
 * Chooses which purchase check to run from the currently selected subscription product id.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.widget.TextView
import app.consent.AppSettings
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseManager

class SubscriptionPurchaseAction(private val activity: SubscriptionDetailsActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val subId = AppSettings.currentSubGoods
        if (subId == "gc_sub_week001") {
            PurchaseManager.getInstance().checkWeeklySubscription(activity)
        } else if (subId == "") {
            PurchaseManager.getInstance().checkSubscription(activity)
        } else if (subId == PurchaseManager.IN_APP_ID) {
            PurchaseManager.getInstance().checkInAppPurchase(activity)
        }
    }
}
