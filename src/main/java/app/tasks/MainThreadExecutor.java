/*
 * Hands each command to handler, which is built on the main Looper, through post instead of
 * running it directly.
 */
package app.tasks;

import android.os.Looper;

import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final zza handler = new zza(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }

}
