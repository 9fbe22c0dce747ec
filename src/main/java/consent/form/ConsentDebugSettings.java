/*
 * Builds consent debug settings through a Builder. build() enables debugging when zzcn.zzb() is
 * true or the test-device list contains zzcn.zza for the builder's context. It copies the
 * geography value unchanged.
 */
package consent.form;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzcn;

import java.util.ArrayList;

public final class ConsentDebugSettings {
    public final boolean debugEnabled;
    public final int debugGeography;

    public ConsentDebugSettings(boolean debugEnabled, Builder builder) {
        this.debugEnabled = debugEnabled;
        this.debugGeography = builder.debugGeography;
    }

    public static final class Builder {
        public final Context context;
        /**
         * Raw list of test device ids; build() compares its contents with zzcn.zza(context).
         */
        public final ArrayList testDeviceIds = new ArrayList();
        /**
         * Stays 0 unless set before build() runs; it is copied as is.
         */
        public int debugGeography = 0;

        public Builder(@RecentlyNonNull Context context) {
            // Keeps the application context rather than the one passed in.
            this.context = context.getApplicationContext();
        }

        @RecentlyNonNull
        public final ConsentDebugSettings build() {
            return new ConsentDebugSettings(zzcn.zzb() || this.testDeviceIds.contains(zzcn.zza(this.context)), this);
        }
    }
}
