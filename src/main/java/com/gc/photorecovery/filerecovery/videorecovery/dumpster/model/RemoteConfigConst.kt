/*
 * Holds the remote config key name used for the ads enable flag.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.model

object RemoteConfigConst {
    object AdmobMasterAd {
        const val ADS_ENABLE = "ads_enable"
    }
}
