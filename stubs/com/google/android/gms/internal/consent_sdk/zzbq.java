// Stand-in for Google Play services' UMP consent-form loader (obfuscated name). No consent server is reached here: there is no form to load,
// so every load ends in the failure listener.
package com.google.android.gms.internal.consent_sdk;

import consent.form.FormError;
import consent.form.LoadFailureListener;
import consent.form.LoadSuccessListener;

public final class zzbq {
    public void zzb(LoadSuccessListener success, LoadFailureListener failure) {
        failure.onConsentFormLoadFailure(new FormError("No consent form available"));
    }
}
