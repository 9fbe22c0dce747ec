/*
 * Converts the integer code passed to zab into a Status and hands it to the result holder. That
 * call completes the pending API method that created this callback.
 */
package dalvato;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.zaa;

public final class StatusCallback extends zaa {

    public StatusCallback(BaseImplementation.ResultHolder<Status> holder) {
        this.resultHolder = holder;
    }

    public final BaseImplementation.ResultHolder<Status> resultHolder;

    @Override
    public final void zab(int status) {
        this.resultHolder.setResult(new Status(status));
    }
}
