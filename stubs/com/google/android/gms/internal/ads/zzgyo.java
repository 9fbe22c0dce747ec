// Stand-in for Play services ads' double-check provider (obfuscated name): asks the wrapped provider once and keeps the value.
package com.google.android.gms.internal.ads;

public final class zzgyo implements zzgzc {
    private final zzgyp provider;
    private volatile Object value;

    private zzgyo(zzgyp provider) {
        this.provider = provider;
    }

    public static zzgzc zzc(zzgyp provider) {
        return provider instanceof zzgyo ? (zzgyo) provider : new zzgyo(provider);
    }

    @Override
    public Object zzb() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = provider.zzb();
                    value = result;
                }
            }
        }
        return result;
    }
}
