// Stand-in for Google Play services' Result (not served here): the outcome an API call reports.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
