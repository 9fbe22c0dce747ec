/*
 * Keeps descriptor-to-value pairs in a FieldMap and checks every value against the Java type of
 * its descriptor before storing it. ILil(descriptor, value) checks the value through I1I, copies
 * List values for repeated descriptors, and then stores the pair in the map. clone replays every
 * stored entry through ILil into a new instance. IL1Iii() walks the stored values, calls zzaQ on
 * each zzgsd, locks the map and raises the ILil flag, so its body runs at most once. equals and
 * hashCode depend only on the map.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FieldSet {
    public static final int I1I;
    /**
     * Holds the entries. Its indexed part is read through ILil() and I丨L, and clone also reads the
     * overflow map Ilil.
     */
    public final FieldMap IL1Iii;
    /**
     * Starts false; IL1Iii() is the only place that sets it.
     */
    public boolean ILil;

    static {
        I1I = 0;
        new FieldSet(0);
    }

    public FieldSet() {
        this.IL1Iii = new FieldMap(16);
    }

    // Checks that the value's class matches the field's Java type
    public static final void I1I(zzgrt descriptor, Object value) {
        // The enum returned by fieldType.zza() is switched on by ordinal, and each case names the
        // classes it accepts.
        zzgvn fieldType = descriptor.zzb();
        // Dereferencing value here means a null value throws NullPointerException before any case
        // is tried.
        value.getClass();
        boolean z = false;
        // With ordinal 1, a Long such as 5L returns at once, while an Integer 5 breaks out of the
        // switch and reaches the throw below.
        switch (fieldType.zza().ordinal()) {
            case 0:
                if (value instanceof Integer) {
                    z = true;
                }
                if (z) {
                    return;
                }
                break;
            case 1:
                if (value instanceof Long) {
                    z = true;
                }
                if (z) {
                    return;
                }
                break;
            case 2:
                if (value instanceof Float) {
                    z = true;
                }
                if (z) {
                    return;
                }
                break;
            case 3:
                if (value instanceof Double) {
                    z = true;
                }
                if (z) {
                    return;
                }
                break;
            case 4:
                if (value instanceof Boolean) {
                    z = true;
                }
                if (z) {
                    return;
                }
                break;
            case 5:
                if (value instanceof String) {
                    z = true;
                }
                if (z) {
                    return;
                }
                break;
            case 6:
                if ((value instanceof zzgqv) || (value instanceof byte[])) {
                    return;
                }
                break;
            case 7:
                // Case 7 accepts either a raw Integer or a zzgsf, and case 8 either zzgtn or
                // zzgss.
                if ((value instanceof Integer) || (value instanceof zzgsf)) {
                    return;
                }
                break;
            case 8:
                if ((value instanceof zzgtn) || (value instanceof zzgss)) {
                    return;
                }
                break;
            // Ordinals past 8 accept no class, so every value for them ends in the exception.
            default:
                break;
        }
        // The message reports descriptor.zza() as the field number, the descriptor's Java type and
        // the rejected value's class name.
        throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[]{Integer.valueOf(descriptor.zza()), descriptor.zzb().zza(), value.getClass().getName()}));
    }

    /**
     * Calls zzaQ on every zzgsd value held in the array part, then locks the map. ILil makes any
     * later call a no-op.
     */
    public final void IL1Iii() {
        if (!this.ILil) {
            int i = 0;
            while (true) {
                FieldMap map = this.IL1Iii;
                // Only indices below map.ILil() are visited, so values held in the overflow map
                // Ilil are not passed to zzaQ here.
                if (i < map.ILil()) {
                    Map.Entry entry = (Map.Entry) map.I丨L.get(i);
                    if (entry.getValue() instanceof zzgsd) {
                        ((zzgsd) entry.getValue()).zzaQ();
                    }
                    i++;
                } else {
                    this.IL1Iii.IL1Iii();
                    this.ILil = true;
                    return;
                }
            }
        }
    }

    public final void ILil(zzgrt descriptor, Object value) {
        if (descriptor.zzc()) {
            // A repeated field needs a List. The elements are copied into a new ArrayList, so
            // later changes to the caller's list are not seen, and each element is checked.
            if (value instanceof List) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((List) value);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    // A bad element throws before the map is touched, so a failed call leaves any
                    // earlier value in place.
                    I1I(descriptor, arrayList.get(i));
                }
                value = arrayList;
            } else {
                // A null or non-List value for a repeated field ends up here.
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
        } else {
            I1I(descriptor, value);
        }
        // Reached only after every check passed, and for repeated fields it stores the fresh copy
        // rather than the caller's list.
        this.IL1Iii.I1I(descriptor, value);
    }

    @Override
    public final Object clone() {
        // The copy starts with ILil false. Entries go through ILil, so every value is checked
        // again and lists are copied again.
        FieldSet copy = new FieldSet();
        int i = 0;
        SmallSortedMap map;
        while (true) {
            map = this.IL1Iii;
            if (i >= map.ILil()) {
                break;
            }
            Map.Entry entry = (Map.Entry) map.I丨L.get(i);
            copy.ILil((zzgrt) entry.getKey(), entry.getValue());
            i++;
        }
        // After the indexed entries, the overflow map Ilil is copied too.
        for (Object object : map.Ilil.isEmpty() ? Collections.emptySet() : map.Ilil.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            copy.ILil((zzgrt) entry.getKey(), entry.getValue());
        }
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Only the map is compared. The ILil flag has no effect on equality or the hash.
        return this.IL1Iii.equals(((FieldSet) obj).IL1Iii);
    }

    @Override
    public final int hashCode() {
        return this.IL1Iii.hashCode();
    }

    /**
     * The argument i is never read; it only selects this constructor, which builds a zero-capacity
     * map and locks it straight away.
     */
    public FieldSet(int i) {
        FieldMap map = new FieldMap(0);
        this.IL1Iii = map;
        // The second call does nothing because the first set ILil to true.
        IL1Iii();
        IL1Iii();
    }
}
