// Stand-in, under a readable name, for a Play services ads internal that no release publishes: the AES-GCM HPKE AEAD of a key length in bytes (16 or 32).
package com.google.android.gms.internal.ads;

public final class AesGcmHpkeAead implements HpkeAead {
    public AesGcmHpkeAead(int keyLength) {
    }
}
