// Stand-in for Google Play services' app-set id client (obfuscated name). There is no Play services host here: it only exists to be built.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

public final class zzd implements Api.Client {
    public zzd(Context context, Looper looper, ClientSettings settings, Object callbacks, Object listener) {
    }
}
