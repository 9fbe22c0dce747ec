// Stand-in for Google Play services measurement service client (obfuscated name). There is no Play services host here, so it has no
// service connection (I1I stays null) unless one is set.
package com.google.android.gms.measurement.internal;

public class zzjm {
    public zzdx I1I;
    public final zzfr zzt = new zzfr();

    /** Called after each service call: the connection is in use. */
    public void l丨Li1LL() {
    }
}
