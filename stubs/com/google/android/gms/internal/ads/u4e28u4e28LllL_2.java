// Stand-in for an obfuscated Play services ads class (no release publishes this name): its shared empty iterable.
package com.google.android.gms.internal.ads;

import java.util.Collections;

public final class u4e28u4e28LllL_2 {
    public static final Iterable ILil = Collections.emptySet();
}
