// Stand-in for an obfuscated helper class (no library publishes this name): its shared empty iterator.
package LL1IL;

import java.util.Collections;
import java.util.Iterator;

public final class Iu4e28L_2 {
    public static final Iterator Ilil = Collections.emptyIterator();
}
