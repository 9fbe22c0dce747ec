/*
 * Callback that receives the PurchaseStatus produced by a Google Play purchase flow.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.model

import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseStatus

interface GCGooglePlayCallback {
    fun onGooglePlayResult(purchaseStatus: PurchaseStatus)
}
