// Stand-in for an obfuscated Play services ads class (no release publishes this name): the parent component of ComponentImpl.
package com.google.android.gms.internal.ads;

public final class i1l {
}
