/*
 * Plain mutable holder for one purchase record's product, order, token, expiry and type.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.model

class CacheSubsOrInAppInfoModel {
    var productId: String = ""
    var orderId: String? = ""
    var purchaseToken: String = ""
    var expiryTimeMillis: Long = 0
    var productType: String? = ""
}
