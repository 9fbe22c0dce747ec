/*
 * An Iterable that never yields an element: every iterator() call returns an iterator whose
 * hasNext() is false.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        // Returns the iterator held in the static field; no new iterator is created per call.
        // The field is Collections' own: emptyIterator() hands out one shared instance.
        return Collections.emptyIterator();
    }
}
