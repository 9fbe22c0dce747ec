// Stand-in for Google Play services' OnConnectionFailedListener (not served here).
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener {
    void onConnectionFailed(int errorCode);
}
