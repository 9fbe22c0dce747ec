/*
 * Decides the VIP state from the owned purchases that PurchaseManager.queryPurchases returns.
 * Purchased items count as VIP; items not yet acknowledged are acknowledged first and report VIP
 * from the acknowledgement callback. After the loop, the shared flag sets
 * AndroidUtils.argumentsChecked and vipCallback, and an empty list means not VIP.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import app.util.AndroidUtils
import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref

class PurchaseSyncCallback(
    private val ackFlagHolder: Ref.BooleanRef,
    private val syncManager: PurchaseManager,
) : (List<Purchase>) -> Unit {
    override fun invoke(result: List<Purchase>) {
        if (result.isNotEmpty()) {
            for (purchase in result) {
                if (Purchase.PurchaseState.PURCHASED == purchase.purchaseState) {
                    if (!purchase.isAcknowledged) {
                        // Acknowledged through the client; once that succeeds the item counts as VIP.
                        syncManager.acknowledge(purchase) { acknowledged ->
                            if (acknowledged) {
                                ackFlagHolder.element = true
                                AndroidUtils.argumentsChecked = true
                                syncManager.vipCallback?.onVipStatus(true)
                            }
                        }
                    } else {
                        ackFlagHolder.element = true
                    }
                }
            }
            // The flag is read right after the loop, so it reflects only purchases that were
            // already acknowledged. With one unacknowledged purchase, false is reported here, and
            // true follows once its acknowledgement succeeds.
            if (ackFlagHolder.element) {
                AndroidUtils.argumentsChecked = true
                syncManager.vipCallback?.onVipStatus(true)
            } else {
                AndroidUtils.argumentsChecked = false
                syncManager.vipCallback?.onVipStatus(false)
            }
        } else {
            AndroidUtils.argumentsChecked = false
            syncManager.vipCallback?.onVipStatus(false)
        }
    }
}
