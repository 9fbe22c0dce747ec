// Stand-in for Google Play services' internal common-service interface (obfuscated name): clears the default account, answering a callback.
package com.google.android.gms.common.internal.service;

import android.os.RemoteException;

public interface zal {
    void zae(zaa callback) throws RemoteException;
}
