// Stand-in for Google Play services' app-set id client (obfuscated name; the served one's constructor is protected):
// a GmsClient bound to the app-set service.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import ipc.binder.BinderProxy;

public final class zzd extends GmsClient<IInterface> {
    public zzd(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(context, looper, 300, settings, callbacks, listener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new BinderProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }
}
