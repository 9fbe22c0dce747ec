/*
 * Callback reporting whether the Google service connection succeeded or failed.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.model

interface GoogleServiceConnectCallback {
    fun onGoogleServiceConnectStatus(isServiceConnected: Boolean)
}
