// Stand-in for Play services ads' Unsafe helper (obfuscated name): compare-and-set of an object field.
package com.google.android.gms.internal.ads;

import sun.misc.Unsafe;

public final class zzftz {
    public static boolean zza(Unsafe unsafe, Object target, long offset, Object expect, Object update) {
        return unsafe.compareAndSwapObject(target, offset, expect, update);
    }
}
