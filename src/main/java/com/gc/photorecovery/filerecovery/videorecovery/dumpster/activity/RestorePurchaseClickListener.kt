/*
 * Starts a purchase restore on click. The current Google Play callback, if one is set, is told the
 * restore has begun, and then a purchase query runs with a RestorePurchasesCallback that holds a
 * boolean flag and the purchase manager.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.View
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseManager
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseStatus
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.RestorePurchasesCallback
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.model.GCGooglePlayCallback
import kotlin.jvm.internal.Ref

class RestorePurchaseClickListener : View.OnClickListener {

    override fun onClick(view: View?) {
        val purchaseManager = PurchaseManager.getInstance()
        // This is a mutable boolean holder, so the callback can change the flag after onClick has
        // returned.
        val restoredRef = Ref.BooleanRef()
        val callback: GCGooglePlayCallback? = purchaseManager.googlePlayCallback
        callback?.onGooglePlayResult(PurchaseStatus.PURCHASE_RESTORE_START)
        // Built with a fresh flag that starts false, and handed the owned-purchases query.
        purchaseManager.queryPurchases(RestorePurchasesCallback(restoredRef, purchaseManager))
    }
}
