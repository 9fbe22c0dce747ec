package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import com.android.billingclient.api.iIu4e28LLL1_2
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.model.GCGooglePlayCallback
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.model.GCVipStatusCallback
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.AppContextHolder

/**
 * Process-wide holder of purchase callbacks and product data. Obtain it through getInstance rather
 * than the constructor.
 */
class PurchaseManager {

    var vipCallback: GCVipStatusCallback? = null

    var googlePlayCallback: GCGooglePlayCallback? = null

    private val productIds = ArrayList<String>()

    /**
     * Keyed by product id. Every check below returns early while this map is empty.
     */
    private val purchaseMap = mutableMapOf<String, iIu4e28LLL1_2>()

    fun checkWeeklySubscription(activity: BaseActivity) {
        if (purchaseMap.isEmpty()) return
        // Fails once details for the product are present.
        if (purchaseMap["gc_sub_week001"] != null) throw NullPointerException()
    }

    fun checkSubscription(activity: BaseActivity) {
        if (purchaseMap.isEmpty()) return
        if (purchaseMap[""] != null) throw NullPointerException()
    }

    fun checkInAppPurchase(activity: BaseActivity) {
        if (purchaseMap.isEmpty()) return
        if (purchaseMap[""] != null) throw NullPointerException()
    }

    companion object {
        @Volatile
        private var instance: PurchaseManager? = null

        /**
         * Double-checked locking. The volatile field lets the unlocked read see a fully built
         * instance, and the second null check inside the lock keeps two racing threads from
         * creating two managers.
         */
        fun getInstance(): PurchaseManager =
            instance ?: synchronized(this) {
                instance ?: run {
                    // Runs before the manager is constructed. Its return value is discarded.
                    AppContextHolder.getApp()
                    PurchaseManager().also { instance = it }
                }
            }
    }
}
