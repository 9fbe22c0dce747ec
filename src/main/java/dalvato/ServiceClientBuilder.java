/*
 * Creates a zah client from the connection arguments that the Api framework passes to buildClient.
 * The context, looper, settings and both callbacks are forwarded unchanged, and options is only
 * cast.
 */
package dalvato;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.service.zah;

public final class ServiceClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
                                        GoogleApiClient.ConnectionCallbacks callbacks,
                                        GoogleApiClient.OnConnectionFailedListener listener) {

        // The cast throws ClassCastException unless options is NoOptions, so this builder fits
        // only APIs declared without options.
        Api.ApiOptions.NoOptions $options = (Api.ApiOptions.NoOptions) options;
        return new zah(context, looper, clientSettings, callbacks, listener);
    }
}
