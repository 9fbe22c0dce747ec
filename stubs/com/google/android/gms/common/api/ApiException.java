// Stand-in for Google Play services' ApiException (not served here): an API call that failed with a Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status mStatus;

    public ApiException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.mStatus = status;
    }
}
