// Stand-in for an obfuscated Play services ads class (no release publishes this name): the atomic-update helper of the ads future zzftw.
package com.google.android.gms.internal.ads;

public abstract class u4e281L1l {
    public abstract l11u4e28L1 IL1Iii(zzftw future, l11u4e28L1 update);

    public abstract Il1u4e28 ILil(zzftw future);

    public abstract boolean Ilil(zzftw future, l11u4e28L1 expect, l11u4e28L1 update);

    public abstract boolean l丨Li1LL(zzftw future, Object expect, Object update);

    public abstract boolean iI丨LLL1(zzftw future, Il1u4e28 expect, Il1u4e28 update);

    public abstract void I1I(Il1u4e28 node, Il1u4e28 next);

    public abstract void I丨L(Il1u4e28 node, Thread thread);
}
