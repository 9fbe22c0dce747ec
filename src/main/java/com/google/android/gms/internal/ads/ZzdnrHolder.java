/*
 * Gives code a single static place to reach one shared zzdnr.
 */
package com.google.android.gms.internal.ads;

public final class ZzdnrHolder {
    /**
     * A single zzdnr built when the class loads and shared by every user.
     */
    public static final zzdnr INSTANCE = new zzdnr();
}
