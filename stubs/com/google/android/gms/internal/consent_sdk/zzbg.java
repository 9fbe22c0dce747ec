// Stand-in for Google Play services' UMP load-success listener (obfuscated name): shows the loaded form on the activity.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.form.ConsentForm;
import consent.form.LoadSuccessListener;

public final class zzbg implements LoadSuccessListener {
    private final Activity activity;
    private final ConsentForm.LoadCallback callback;

    public zzbg(Activity activity, ConsentForm.LoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show(activity, callback);
    }
}
