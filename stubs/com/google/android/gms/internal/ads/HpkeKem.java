// Stand-in, under a readable name, for a Play services ads internal that no release publishes: the HPKE key-encapsulation (KEM) type.
package com.google.android.gms.internal.ads;

public interface HpkeKem {
}
