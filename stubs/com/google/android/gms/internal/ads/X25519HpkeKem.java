// Stand-in, under a readable name, for a Play services ads internal that no release publishes: the X25519 HPKE KEM with its key derivation.
package com.google.android.gms.internal.ads;

public final class X25519HpkeKem implements HpkeKem {
    public X25519HpkeKem(HkdfHpkeKdf kdf, int unused) {
    }
}
