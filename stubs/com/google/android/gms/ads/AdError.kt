// Stand-in for Google Mobile Ads' AdError and LoadAdError (not served here): code, message and domain of a failed ad.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        const val ERROR_CODE_NO_FILL = 3
        internal const val DOMAIN = "com.google.android.gms.ads"

        /** Every load in this stand-in ends in this error, posted on the main looper. */
        internal fun postNoFill(fail: (LoadAdError) -> Unit) {
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                fail(LoadAdError(ERROR_CODE_NO_FILL, "No fill", DOMAIN))
            }
        }
    }
}
