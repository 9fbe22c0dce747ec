// Stand-in for Google Mobile Ads' AdRequest (not served here): ads never fill here, so a request carries nothing (not even the HTTP timeout a caller sets).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun setHttpTimeoutMillis(httpTimeoutMillis: Int) = this
        fun build() = AdRequest()
    }
}
