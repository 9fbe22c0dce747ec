// Stand-in for an obfuscated Play services ads class (no release publishes this name): the parent component of IlliIu4e28.
package com.google.android.gms.internal.ads;

public final class i1l {
}
