// Stand-in for Google Play services' app-set id response (obfuscated name): scope (zza) and id (zzb).
package com.google.android.gms.appset;

public final class zzc {
    private final String id;
    private final int scope;

    public zzc(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public int zza() {
        return scope;
    }

    public String zzb() {
        return id;
    }
}
