// Stand-in for Play services ads' client logger (obfuscated name): zzh logs an error with its throwable.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzo {
    public static void zzh(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
