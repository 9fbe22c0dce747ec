// Stand-in for an obfuscated Play services ads class (no release publishes this name): a node of zzftw's list of waiting threads.
package com.google.android.gms.internal.ads;

public final class Il1u4e28 {
    /** Marks a list that takes no more waiters. */
    public static final Il1u4e28 I1I = new Il1u4e28();

    public volatile Thread IL1Iii;
    public volatile Il1u4e28 ILil;
}
