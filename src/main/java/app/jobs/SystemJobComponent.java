/*
 * Holds a ComponentName for WorkManager's SystemJobService, built once per instance.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import logging.Logger;

public final class SystemJobComponent {
    public static final int DEFAULT_JOB_ID = 0;
    public final ComponentName componentName;

    static {
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobComponent(Context context) {
        // Taking the application context keeps the name independent of whichever shorter-lived
        // context was passed in.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
