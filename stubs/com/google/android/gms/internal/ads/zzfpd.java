// Stand-in for an obfuscated Google Mobile Ads internal (not served here): a string splitter, handing on to Guava's Splitter.
package com.google.android.gms.internal.ads;

import com.google.common.base.Splitter;

public final class zzfpd {
    public final Splitter splitter;

    public zzfpd(Splitter splitter) {
        this.splitter = splitter;
    }
}
