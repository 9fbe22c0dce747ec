// Stand-in for an obfuscated Play services ads class (no release publishes this name): the atomic-update helper of the ads future zzftw.
package com.google.android.gms.internal.ads;

public abstract class AtomicHelper {
    public abstract Listener IL1Iii(zzftw future, Listener update);

    public abstract Waiter ILil(zzftw future);

    public abstract boolean Ilil(zzftw future, Listener expect, Listener update);

    public abstract boolean l丨Li1LL(zzftw future, Object expect, Object update);

    public abstract boolean iI丨LLL1(zzftw future, Waiter expect, Waiter update);

    public abstract void I1I(Waiter node, Waiter next);

    public abstract void I丨L(Waiter node, Thread thread);
}
