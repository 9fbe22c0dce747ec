// Stand-in for Google Play services' ClientSettings (not served here): settings handed to a client builder.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
