/*
 * Packs an owner and three strings into a Callable. Each call() first runs IL1Iii() on the owner's
 * I1I, then returns the result of zzi().I11L for the three strings.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.Callable;

/**
 * Runs the I11L lookup and returns its result to whoever submits this Callable.
 */
public final class ConditionalUserPropertiesCallable implements Callable {

    /**
     * The fields are final and set only in the constructor, so every call() uses the same owner
     * and strings.
     */
    public final zzgj l丨Li1LL;
    public final String I1I;
    public final String I丨L;
    public final String Ilil;


    public ConditionalUserPropertiesCallable(
            zzgj owner,
            String first,
            String second,
            String third
    ) {
        this.l丨Li1LL = owner;
        this.I1I = first;
        this.I丨L = second;
        this.Ilil = third;
    }


    @Override
    public final Object call() {
        // IL1Iii runs before the lookup on each call; keep this order.
        l丨Li1LL.I1I.IL1Iii();
        // The three strings pass through in constructor order.
        return l丨Li1LL.I1I.zzi().I11L(I1I, I丨L, Ilil);
    }

}
