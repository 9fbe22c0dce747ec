// Stand-in for Play Billing's BillingClient (not served here): connects, owns nothing (unpaid), a purchase flow ends USER_CANCELED; only tests call setTestPurchases to make it report purchases, each under the type its product was asked about with.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    private val main = Handler(Looper.getMainLooper())

    /** Product id to type, from the product details asked for: a test purchase is owned under its product's type. */
    private val productTypes = HashMap<String, String>()

    fun startConnection(stateListener: BillingClientStateListener) {
        // Setup always ends in OK in this stub, and onBillingServiceDisconnected is never called,
        // unlike Play Billing, which binds to the Play Store service and can report a setup error
        // or a lost connection.
        main.post { stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    /** Answers with the asked products; this stand-in knows no store prices, so prices are empty. */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, detailsListener: ProductDetailsResponseListener) {
        val details = params.productList.map {
            productTypes[it.productId] = it.productType
            ProductDetails(it.productId, it.productType)
        }
        main.post { detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK), details) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, purchasesListener: PurchasesResponseListener) {
        val owned = testPurchases.filter { purchase -> purchase.products.any { productTypes[it] == params.productType } }
        main.post { purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val owned = testPurchases
        // No purchase screen is shown and the params are never read in this stub: the listener
        // gets USER_CANCELED when no test purchases are set, or every test purchase with OK,
        // unlike Play Billing, which shows the Play purchase screen for the chosen product.
        main.post {
            if (owned.isEmpty()) listener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
            else listener?.onPurchasesUpdated(result(BillingResponseCode.OK), owned)
        }
        return result(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, ackListener: AcknowledgePurchaseResponseListener) {
        testPurchases = testPurchases.map {
            if (it.purchaseToken != params.purchaseToken) it
            else Purchase(JSONObject(it.originalJson).put("acknowledged", true).toString(), it.signature)
        }
        main.post { ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)) }
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        @Volatile
        private var testPurchases: List<Purchase> = emptyList()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** Test hook, called only by tests: the purchases the store reports from now on (empty = unpaid). */
        @JvmStatic
        fun setTestPurchases(purchases: List<Purchase>) {
            testPurchases = purchases.toList()
        }

        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    }
}

class BillingResult private constructor(val responseCode: Int) {
    class Builder internal constructor() {
        private var responseCode = BillingClient.BillingResponseCode.OK
        fun setResponseCode(responseCode: Int) = apply { this.responseCode = responseCode }
        fun build() = BillingResult(responseCode)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
