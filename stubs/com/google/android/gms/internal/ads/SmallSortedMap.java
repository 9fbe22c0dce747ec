// Stand-in, under a readable name, for a Play services ads internal that no release publishes: a small sorted map keeping its first
// entries in a sorted list and the rest in an overflow map.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    private final int maxListSize;
    private boolean immutable;
    /** The sorted entries kept in the list. */
    public List<Map.Entry<K, V>> I丨L = new ArrayList<>();
    /** Entries past the list's size. */
    public Map<K, V> Ilil = new TreeMap<>();

    public SmallSortedMap(int maxListSize) {
        this.maxListSize = maxListSize;
    }

    /** The number of entries in the list. */
    public final int ILil() {
        return I丨L.size();
    }

    /** Makes the map immutable. */
    public void IL1Iii() {
        if (!immutable) {
            Ilil = Ilil.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(Ilil);
            immutable = true;
        }
    }

    /** Puts a value, returning the one it replaces. */
    public final V I1I(K key, V value) {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
        int low = 0;
        int high = I丨L.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(I丨L.get(mid).getKey());
            if (cmp == 0) {
                return I丨L.get(mid).setValue(value);
            }
            if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        if (low >= maxListSize) {
            return Ilil.put(key, value);
        }
        if (I丨L.size() == maxListSize) {
            Map.Entry<K, V> last = I丨L.remove(maxListSize - 1);
            Ilil.put(last.getKey(), last.getValue());
        }
        I丨L.add(low, new AbstractMap.SimpleEntry<>(key, value));
        return null;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>(I丨L);
        entries.addAll(Ilil.entrySet());
        return entries;
    }
}
