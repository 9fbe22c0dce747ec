/*
 * Bridges a zze callback to a Play services Task: when zzb runs with a status and a zzc response,
 * it wraps the response in an AppSetIdInfo and completes the stored TaskCompletionSource with that
 * result or an ApiException.
 */
package app.appset;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.appset.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallback extends zze {
    public final TaskCompletionSource taskSource;

    public AppSetIdCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(Status status, zzc response) {
        // A null response leaves info null, so a successful status completes the task with a null
        // result.
        AppSetIdInfo info = null;
        if (response != null) {
            info = new AppSetIdInfo(response.zzb(), response.zza());
        }
        TaskUtil.setResultOrApiException(status, info, taskSource);
    }
}
