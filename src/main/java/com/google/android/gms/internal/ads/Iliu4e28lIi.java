package com.google.android.gms.internal.ads;

public final class Iliu4e28lIi {
    /**
     * A single zzdnr built when the class loads and shared by every user.
     */
    public static final zzdnr IL1Iii = new zzdnr();
}
