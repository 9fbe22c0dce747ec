// Stand-in for Play services ads' instance provider (obfuscated name): always supplies the one instance it was made with.
package com.google.android.gms.internal.ads;

public final class zzgyq implements zzgyp {
    private final Object instance;

    private zzgyq(Object instance) {
        this.instance = instance;
    }

    public static zzgyp zza(Object instance) {
        return new zzgyq(instance);
    }

    @Override
    public Object zzb() {
        return instance;
    }
}
