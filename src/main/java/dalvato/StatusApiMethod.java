/*
 * Returns the failure Status itself as the result, so a failed call yields a plain Status with no
 * wrapper type.
 */
package dalvato;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class StatusApiMethod extends ApiMethod {

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    public StatusApiMethod(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
