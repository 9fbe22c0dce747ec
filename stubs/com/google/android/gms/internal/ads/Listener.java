// Stand-in for an obfuscated Play services ads class (no release publishes this name): a node of zzftw's listener list.
package com.google.android.gms.internal.ads;

public final class Listener {
}
