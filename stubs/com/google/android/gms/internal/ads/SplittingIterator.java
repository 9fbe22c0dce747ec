// Stand-in, under a readable name, for an obfuscated Google Mobile Ads internal (not served here): the iterator over the parts that a splitter cuts from a sequence.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public final class SplittingIterator implements Iterator<String> {
    private final Iterator<String> parts;

    public SplittingIterator(zzfpd splitter, CharSequence sequence) {
        this.parts = splitter.splitter.split(sequence).iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public String next() {
        return parts.next();
    }
}
