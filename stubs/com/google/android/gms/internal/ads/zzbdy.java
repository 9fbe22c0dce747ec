// Stand-in for Play services ads' view-signal interface (obfuscated name): the members MediaViewBridge implements.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface zzbdy {
    JSONObject zza();

    JSONObject zzb();

    void zzc();

    void zzd(MotionEvent motionEvent);
}
