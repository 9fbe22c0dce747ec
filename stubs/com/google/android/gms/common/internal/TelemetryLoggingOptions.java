// Stand-in for Google Play services' TelemetryLoggingOptions (not served here): options of the telemetry client.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Api;

public final class TelemetryLoggingOptions implements Api.ApiOptions {
}
