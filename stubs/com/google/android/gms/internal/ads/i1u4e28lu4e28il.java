// Stand-in for an obfuscated Google Mobile Ads internal (not served here): the HKDF HPKE key derivation over a MAC algorithm (e.g. "HmacSha256").
package com.google.android.gms.internal.ads;

public final class i1u4e28lu4e28il {
    public i1u4e28lu4e28il(String macAlgorithm, int unused) {
    }
}
