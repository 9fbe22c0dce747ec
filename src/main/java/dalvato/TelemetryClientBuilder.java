/*
 * Creates a zap client from the Api framework's connection arguments, forwarding the options along
 * with the context, looper, settings and both callbacks.
 */
package dalvato;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zap;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
                                        ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // options must be a TelemetryLoggingOptions, otherwise the cast throws ClassCastException
        // before any client is created.
        TelemetryLoggingOptions $options = (TelemetryLoggingOptions) options;
        // Unlike the NoOptions builder, this one passes the options value on to the client.
        return new zap(context, looper, clientSettings, $options, callbacks, listener);
    }
}
