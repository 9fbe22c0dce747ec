/*
 * Gives the Play services Api framework a client factory: buildClient casts the options to
 * NoOptions and returns a zzd built from the context, looper, client settings and connection
 * callbacks.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.appset.zzd;

public final class AppSetIdClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // The cast throws ClassCastException for options of any other type.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        return new zzd(context, looper, clientSettings, callbacks, listener);
    }
}
