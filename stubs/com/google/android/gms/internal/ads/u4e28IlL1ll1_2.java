// Stand-in for an obfuscated Google Mobile Ads internal (not served here): the X25519 HPKE KEM with its key derivation.
package com.google.android.gms.internal.ads;

public final class u4e28IlL1ll1_2 implements ll1u4e28u4e28L {
    public u4e28IlL1ll1_2(i1u4e28lu4e28il kdf, int unused) {
    }
}
