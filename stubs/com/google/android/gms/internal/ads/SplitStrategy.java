// Stand-in, under a readable name, for an obfuscated Google Mobile Ads internal (not served here): a splitting strategy, giving the parts of a sequence.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator<?> iterator(zzfpd splitter, CharSequence sequence);
}
