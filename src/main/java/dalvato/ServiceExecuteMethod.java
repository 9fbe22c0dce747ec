/*
 * Runs the call against the connected zah client by fetching its service, casting it to zal and
 * calling zae.
 */
package dalvato;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zah;
import com.google.android.gms.common.internal.service.zal;

public final class ServiceExecuteMethod extends StatusApiMethod {

    public ServiceExecuteMethod(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * Passes this method as the ResultHolder, so the StatusCallback can later complete it with a
     * Status.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zal) ((zah) anyClient).getService())
                .zae(new StatusCallback(this));
    }
}
