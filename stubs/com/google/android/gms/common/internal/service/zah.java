// Stand-in for Google Play services' internal common-service client (obfuscated name). There is no Play services host here: its service is a
// local one that clears the (absent) default account and reports success.
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

public final class zah implements Api.Client {
    private final zal service = callback -> callback.zab(0);

    public zah(Context context, Looper looper, ClientSettings settings, Object callbacks, Object listener) {
    }

    public Object getService() {
        return service;
    }
}
