// Stand-in for Google Play services' internal common-service callback (obfuscated name): told the status code of a finished call.
package com.google.android.gms.common.internal.service;

public abstract class zaa {
    public abstract void zab(int status);
}
