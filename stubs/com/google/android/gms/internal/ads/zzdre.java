// Stand-in for Play services ads' factory (obfuscated name) that makes a zzdrd from a component and its settings.
package com.google.android.gms.internal.ads;

public final class zzdre implements zzgyp {
    private final zzgyp component;
    private final zzgyp settings;

    public zzdre(zzgyp component, zzgyp settings) {
        this.component = component;
        this.settings = settings;
    }

    @Override
    public Object zzb() {
        return new zzdrd(component.zzb(), settings.zzb());
    }
}
