// Stand-in for Google Play services' Api (not served here): an API's name and the builder of its client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class Api<O extends Api.ApiOptions> {
    public final String name;
    public final AbstractClientBuilder clientBuilder;

    public Api(String name, AbstractClientBuilder clientBuilder) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
        }
    }

    public interface AnyClient {
    }

    public interface Client extends AnyClient {
    }

    public abstract static class AbstractClientBuilder {
        /** The older form: hands on to the newer one. */
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
            return buildClient(context, looper, clientSettings, options,
                    (ConnectionCallbacks) callbacks, (OnConnectionFailedListener) listener);
        }

        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
                ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
            throw new UnsupportedOperationException("buildClient is not implemented");
        }
    }
}
