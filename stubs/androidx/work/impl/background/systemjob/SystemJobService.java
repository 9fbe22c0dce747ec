// Stand-in for WorkManager's SystemJobService (WorkManager is not part of this build): a JobService with no work to run.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // No WorkManager schedules work here, so there is nothing to run.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
