// Stand-in for Play Billing's Purchase (not served here): read from its JSON (productId/productIds, purchaseToken, purchaseState as a PurchaseState value, acknowledged).
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {

    private val json = JSONObject(originalJson)

    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } }
            ?: listOf(json.optString("productId"))

    val purchaseToken: String
        get() = json.optString("purchaseToken")

    val purchaseState: Int
        get() = json.optInt("purchaseState", PurchaseState.PURCHASED)

    val isAcknowledged: Boolean
        get() = json.optBoolean("acknowledged")

    /**
     * Only PURCHASED is defined here, while Play Billing also has PENDING and UNSPECIFIED_STATE.
     */
    object PurchaseState {
        const val PURCHASED = 1
    }
}
