// Stand-in for Google Play services' internal tasks handler (obfuscated name): a Handler on the given looper.
package com.google.android.gms.internal.tasks;

import android.os.Handler;
import android.os.Looper;

public class zza extends Handler {
    public zza(Looper looper) {
        super(looper);
    }
}
