/*
 * Receives the purchase list once, walks through it, and then sends a single result to both
 * callbacks.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import app.util.AndroidUtils
import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref

/**
 * Result of the restore query. Any bought item restores VIP (one not yet acknowledged is
 * acknowledged now); the outcome ends the restore with RESTORE_SUCCESS or RESTORE_FAILURE.
 */
class RestorePurchasesCallback(
    private val restoredRef: Ref.BooleanRef,
    private val syncManager: PurchaseManager,
) : (List<Purchase>) -> Unit {
    override fun invoke(result: List<Purchase>) {
        for (purchase in result) {
            // Only PURCHASED counts; purchases in any other state are neither acknowledged nor
            // counted.
            if (Purchase.PurchaseState.PURCHASED == purchase.purchaseState) {
                if (!purchase.isAcknowledged) {
                    syncManager.acknowledge(purchase)
                }
                restoredRef.element = true
            }
        }
        // The ref is never set back to false here, so an empty list reports the value the caller
        // passed in. For example, false gives RESTORE_FAILURE.
        AndroidUtils.argumentsChecked = restoredRef.element
        // Callbacks that are null are skipped.
        syncManager.vipCallback?.onVipStatus(restoredRef.element)
        syncManager.googlePlayCallback?.onGooglePlayResult(
            if (restoredRef.element) PurchaseStatus.PURCHASE_RESTORE_SUCCESS else PurchaseStatus.PURCHASE_RESTORE_FAILURE
        )
    }
}
