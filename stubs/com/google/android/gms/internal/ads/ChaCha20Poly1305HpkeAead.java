// Stand-in, under a readable name, for a Play services ads internal that no release publishes: the ChaCha20-Poly1305 HPKE AEAD.
package com.google.android.gms.internal.ads;

public final class ChaCha20Poly1305HpkeAead implements HpkeAead {
}
