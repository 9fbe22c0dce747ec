// Stand-in for an obfuscated Google Mobile Ads internal (not served here): HPKE parameters, the AEAD (zze), KDF (zzf) and KEM (zzg) identifiers.
package com.google.android.gms.internal.ads;

public final class zzgme {
    private final int aead;
    private final int kdf;
    private final int kem;

    public zzgme(int aead, int kdf, int kem) {
        this.aead = aead;
        this.kdf = kdf;
        this.kem = kem;
    }

    public int zze() {
        return aead;
    }

    public int zzf() {
        return kdf;
    }

    public int zzg() {
        return kem;
    }
}
