// Stand-in for an obfuscated Google Mobile Ads internal (not served here): the AES-GCM HPKE AEAD of a key length in bytes (16 or 32).
package com.google.android.gms.internal.ads;

public final class u4e28Ii1IliL implements L1u4e28Ii {
    public u4e28Ii1IliL(int keyLength) {
    }
}
