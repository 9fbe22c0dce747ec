/*
 * Base for calls that run against Common.API through the given GoogleApiClient. The subclasses
 * supply doExecute, which does the work, and createFailedResult, which reports failures.
 */
package dalvato;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.Common;
import com.google.android.gms.common.internal.service.zah;

public abstract class ApiMethod<R extends Result> extends BaseImplementation.ApiMethodImpl<R, zah> {

    public ApiMethod( GoogleApiClient googleApiClient) {
        super(Common.API, googleApiClient);
    }
}
