// Stand-in for Google Play services event handler proxy base (obfuscated name).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public abstract class zzch {
    public abstract int zzd();

    public abstract void zze(String origin, String name, Bundle params, long timestamp);
}
