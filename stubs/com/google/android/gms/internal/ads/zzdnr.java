// Stand-in for a Play services ads object (obfuscated name) that is built once and shared through ZzdnrHolder.
package com.google.android.gms.internal.ads;

public final class zzdnr {
}
