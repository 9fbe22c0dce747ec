// Stand-in for Play services ads' future (obfuscated name): the three slots that its atomic helper updates in place.
package com.google.android.gms.internal.ads;

public class zzftw {
    /** Waiting threads. */
    public volatile Waiter Ilil;
    /** Completion listeners. */
    public volatile Listener I丨L;
    /** The value once set. */
    public volatile Object I1I;
}
