// Stand-in for Google Play services' telemetry-logging client (obfuscated name). There is no Play services host here: it only keeps its options.
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class zap implements Api.Client {
    public final TelemetryLoggingOptions options;

    public zap(Context context, Looper looper, ClientSettings settings, TelemetryLoggingOptions options, Object callbacks, Object listener) {
        this.options = options;
    }
}
