// Stand-in for an obfuscated Play services ads class (no release publishes this name): a node of zzftw's list of waiting threads.
package com.google.android.gms.internal.ads;

public final class Waiter {
    /** Marks a list that takes no more waiters. */
    public static final Waiter I1I = new Waiter();

    public volatile Thread IL1Iii;
    public volatile Waiter ILil;
}
