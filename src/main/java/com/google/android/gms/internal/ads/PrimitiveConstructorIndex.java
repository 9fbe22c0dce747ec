/*
 * Pairs a key class with a primitive class and compares pairs by value. Equal pairs have equal
 * hashes, so a pair can look up an entry in a hash map.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

/**
 * A pair of classes compared by value, so it can serve as a map key.
 */
public final class PrimitiveConstructorIndex {
    public final Class IL1Iii;
    public final Class ILil;

    public PrimitiveConstructorIndex(Class keyClass, Class primitiveClass) {
        this.IL1Iii = keyClass;
        this.ILil = primitiveClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // equals dereferences both classes of the other instance, so neither may be null.
        if (!(obj instanceof PrimitiveConstructorIndex)) {
            return false;
        }
        PrimitiveConstructorIndex other = (PrimitiveConstructorIndex) obj;
        // Both classes must match in the same positions, so (A, B) and (B, A) are unequal.
        return other.IL1Iii.equals(this.IL1Iii) && other.ILil.equals(this.ILil);
    }

    @Override
    public final int hashCode() {
        // The order matters: swapping key and primitive class gives a different hash.
        return Arrays.hashCode(new Object[]{this.IL1Iii, this.ILil});
    }

    @Override
    public final String toString() {
        // For String.class and Integer.class this gives "String with primitive type: Integer".
        return this.IL1Iii.getSimpleName() + " with primitive type: " + this.ILil.getSimpleName();
    }
}
