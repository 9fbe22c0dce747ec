// Stand-in, under a readable name, for a Play services ads internal that no release publishes: the HKDF HPKE key derivation over a MAC algorithm (e.g. "HmacSha256").
package com.google.android.gms.internal.ads;

public final class HkdfHpkeKdf {
    public HkdfHpkeKdf(String macAlgorithm, int unused) {
    }
}
