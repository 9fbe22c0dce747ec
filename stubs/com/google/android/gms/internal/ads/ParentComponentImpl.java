// Stand-in, under a readable name, for a Play services ads internal that no release publishes: the parent component of ComponentImpl.
package com.google.android.gms.internal.ads;

public final class ParentComponentImpl {
}
