/*
 * Callback that receives a single boolean telling whether the user is VIP.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.model

interface GCVipStatusCallback {
    fun onVipStatus(isVip: Boolean)
}
