/*
 * Lists seven states, split between a purchase flow (start, success, failure, cancel) and a
 * restore flow (start, success, failure).
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

/**
 * Purchase and restore progress that PurchaseManager reports through GCGooglePlayCallback.
 */
enum class PurchaseStatus {
    PURCHASE_START,
    PURCHASE_SUCCESS,
    PURCHASE_FAILURE,
    PURCHASE_CANCEL,
    PURCHASE_RESTORE_START,
    PURCHASE_RESTORE_SUCCESS,
    PURCHASE_RESTORE_FAILURE
}
