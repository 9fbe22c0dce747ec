/*
 * Sets the network a scheduled job requires by delegating to JobInfo.Builder.setRequiredNetwork.
 */
package compat.util;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

final public class JobNetworkHelper {
    public static void setRequiredNetworkOnJob(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

}
