// Stand-in for Google Mobile Ads' AdError and LoadAdError (not served here): the error of a failed ad; no caller reads its code, message or domain, so it carries none.
package com.google.android.gms.ads

open class AdError

class LoadAdError : AdError() {
    companion object {
        /** Every load in this stand-in ends in this (no-fill) error, posted on the main looper. */
        internal fun postNoFill(fail: (LoadAdError) -> Unit) {
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                fail(LoadAdError())
            }
        }
    }
}
