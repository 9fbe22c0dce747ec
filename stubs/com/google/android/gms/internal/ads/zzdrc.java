// Stand-in for Play services ads' settings factory (obfuscated name): supplies the settings of the provider it wraps.
package com.google.android.gms.internal.ads;

public final class zzdrc implements zzgyp {
    private final zzgyp settings;

    public zzdrc(zzgyp settings) {
        this.settings = settings;
    }

    @Override
    public Object zzb() {
        return settings.zzb();
    }
}
