package com.google.android.gms.internal.measurement;

import java.util.Iterator;

public final class Lllu4e28I11_2 implements Iterable {
    @Override
    public final Iterator iterator() {
        // Returns the iterator held in the static field; no new iterator is created per call.
        return LL1IL.Iu4e28L_2.Ilil;
    }
}
