// Stand-in for Google Play services' AppSetIdInfo (kept with the app-set client stand-in, see README): made from an app-set id and its scope, which nothing here reads back.
package com.google.android.gms.appset;

public final class AppSetIdInfo {
    public AppSetIdInfo(String id, int scope) {
    }
}
