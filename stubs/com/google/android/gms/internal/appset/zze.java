// Stand-in for Google Play services' app-set id callback (obfuscated name): told the status and the response.
package com.google.android.gms.internal.appset;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class zze {
    public abstract void zzb(Status status, zzc response);
}
