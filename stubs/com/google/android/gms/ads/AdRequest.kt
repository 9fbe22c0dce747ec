// Stand-in for Google Mobile Ads' AdRequest (not served here): carries the HTTP timeout a caller sets.
package com.google.android.gms.ads

class AdRequest private constructor(val httpTimeoutMillis: Int) {
    class Builder {
        private var httpTimeoutMillis = 60000
        fun setHttpTimeoutMillis(httpTimeoutMillis: Int) = apply { this.httpTimeoutMillis = httpTimeoutMillis }
        fun build() = AdRequest(httpTimeoutMillis)
    }
}
