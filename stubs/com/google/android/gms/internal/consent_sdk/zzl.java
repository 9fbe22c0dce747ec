// Stand-in for Google Play services' UMP consent information (obfuscated name). No consent server is reached here, so no consent is
// required and ads may be requested.
package com.google.android.gms.internal.consent_sdk;

public final class zzl {
    public boolean canRequestAds() {
        return true;
    }
}
