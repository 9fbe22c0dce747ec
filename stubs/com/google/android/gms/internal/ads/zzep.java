// Stand-in for Play services ads' logger (obfuscated name): zze logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzep {
    public static void zze(String message, String detail) {
        Log.e("Ads", message + " " + detail);
    }
}
