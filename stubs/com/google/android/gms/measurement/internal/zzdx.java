// Stand-in for Google Play services measurement service interface (obfuscated name): the user properties of an app.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import java.util.List;

public interface zzdx {
    List<?> zze(zzq appMetadata, boolean includeInternal) throws RemoteException;
}
