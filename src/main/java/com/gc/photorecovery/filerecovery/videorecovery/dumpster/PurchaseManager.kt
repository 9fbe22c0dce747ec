/*
 * Wraps one Google Play billing client for a weekly subscription and a one-time VIP product.
 * getInstance builds the single manager and connects it; once setup succeeds, the details of each
 * product id are fetched into purchaseMap and the owned purchases are checked to set the VIP
 * state. The check methods start a purchase flow from those details. The client's listener passes
 * the result to onPurchasesUpdated, which acknowledges the purchase and then reports the outcome
 * through googlePlayCallback and the VIP state through vipCallback.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.app.Activity
import app.util.AndroidUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.model.GCGooglePlayCallback
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.model.GCVipStatusCallback
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.AppContextHolder
import kotlin.jvm.internal.Ref

class PurchaseManager {

    /**
     * Told true after a purchase or an owned product is acknowledged, and told false by the sync
     * when nothing owned counts.
     */
    var vipCallback: GCVipStatusCallback? = null

    var googlePlayCallback: GCGooglePlayCallback? = null

    /**
     * IN_APP_ID is queried with the INAPP type, and every other id here with the SUBS type.
     */
    private val productIds = arrayListOf("gc_sub_week001", IN_APP_ID)

    /**
     * Keyed by product id and filled asynchronously after setup; while it is empty, each check
     * method returns without starting a flow.
     */
    val purchaseMap = mutableMapOf<String, ProductDetails>()

    /**
     * Assigned in connect, which getInstance calls right after construction.
     */
    lateinit var billingClient: BillingClient

    fun checkWeeklySubscription(activity: BaseActivity<*>) {
        if (purchaseMap.isEmpty()) return
        // Starts the purchase flow once details for the product are present.
        purchaseMap["gc_sub_week001"]?.let { launchPurchase(activity, it) }
    }

    fun checkSubscription(activity: BaseActivity<*>) {
        if (purchaseMap.isEmpty()) return
        purchaseMap[""]?.let { launchPurchase(activity, it) }
    }

    fun checkInAppPurchase(activity: BaseActivity<*>) {
        if (purchaseMap.isEmpty()) return
        purchaseMap[IN_APP_ID]?.let { launchPurchase(activity, it) }
    }

    /** Empty when the product is unknown or the store gave no price. */
    fun formattedPrice(productId: String): String? = purchaseMap[productId]?.let {
        it.oneTimePurchaseOfferDetails?.formattedPrice
            ?: it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
    }

    private fun launchPurchase(activity: Activity, details: ProductDetails) {
        googlePlayCallback?.onGooglePlayResult(PurchaseStatus.PURCHASE_START)
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // Subscriptions need an offer token, taken from the first offer; one-time products have no
        // subscription offers and skip this step.
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        billingClient.launchBillingFlow(
            activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
    }

    /** The purchase flow's result: cancel, failure, or a bought product that is acknowledged first. */
    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Only the first purchase in the PURCHASED state counts, so a result holding only pending
        // purchases is reported as a failure even with an OK code.
        val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            googlePlayCallback?.onGooglePlayResult(PurchaseStatus.PURCHASE_CANCEL)
        } else if (result.responseCode != BillingClient.BillingResponseCode.OK || purchase == null) {
            googlePlayCallback?.onGooglePlayResult(PurchaseStatus.PURCHASE_FAILURE)
        } else {
            // Success is reported only after Play confirms the acknowledgement; on a failed
            // acknowledgement the VIP flag stays as it was and failure is reported.
            acknowledge(purchase) { acknowledged ->
                if (acknowledged) {
                    AndroidUtils.argumentsChecked = true
                    vipCallback?.onVipStatus(true)
                }
                googlePlayCallback?.onGooglePlayResult(
                    if (acknowledged) PurchaseStatus.PURCHASE_SUCCESS else PurchaseStatus.PURCHASE_FAILURE
                )
            }
        }
    }

    /** Acknowledges a bought product once; done hears whether it is acknowledged now. */
    fun acknowledge(purchase: Purchase, done: (Boolean) -> Unit = {}) {
        // A purchase that is already acknowledged is not sent again; done runs at once with true.
        if (purchase.isAcknowledged) return done(true)
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // done runs later in the client's callback, and it gets true only for an OK response.
        billingClient.acknowledgePurchase(params) { done(it.responseCode == BillingClient.BillingResponseCode.OK) }
    }

    /** Owned subscriptions and in-app products together, handed to callback in one list. */
    fun queryPurchases(callback: (List<Purchase>) -> Unit) {
        val subs = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        val inApp = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // The in-app query starts only after the subscription query answers, so callback runs
        // once, with the subscriptions ahead of the in-app items.
        billingClient.queryPurchasesAsync(subs) { _, subsList ->
            billingClient.queryPurchasesAsync(inApp) { _, inAppList -> callback(subsList + inAppList) }
        }
    }

    /** Connects, then fills purchaseMap with each product's details and syncs the VIP flag. */
    private fun connect() {
        // This listener is the only path from launchBillingFlow results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(AppContextHolder.getAppContext())
            .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // After a failed setup nothing is loaded, purchaseMap stays empty, and the check
                // methods do nothing.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                for (id in productIds) {
                    val type = if (id == IN_APP_ID) BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS
                    val product = QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build()
                    val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                    // Each id is sent as its own request; the answers may arrive in any order, and
                    // each one overwrites the entry for its product id.
                    billingClient.queryProductDetailsAsync(params) { _, list -> list.forEach { purchaseMap[it.productId] = it } }
                }
                // A new BooleanRef for each sync starts the owned flag at false.
                queryPurchases(PurchaseSyncCallback(Ref.BooleanRef(), this@PurchaseManager))
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    companion object {
        /** The one-time (in-app) product. */
        const val IN_APP_ID = "gc_inapp_vip001"

        @Volatile
        private var instance: PurchaseManager? = null

        /**
         * The volatile field lets the unlocked read see an instance that is already set, and the
         * second check inside the lock keeps two threads from each creating one.
         */
        fun getInstance(): PurchaseManager =
            instance ?: synchronized(this) {
                instance ?: run {
                    // The client is built on the application context, once, right after construction.
                    PurchaseManager().also { instance = it; it.connect() }
                }
            }
    }
}
