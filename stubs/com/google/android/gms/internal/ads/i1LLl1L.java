// Stand-in for an obfuscated Google Mobile Ads internal (not served here): the ChaCha20-Poly1305 HPKE AEAD.
package com.google.android.gms.internal.ads;

public final class i1LLl1L implements L1u4e28Ii {
}
