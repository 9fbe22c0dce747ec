// Stand-in for an obfuscated Play services ads class (no release publishes this name): its string helper I1I_2.
package com.google.android.gms.internal.ads;

public final class LIu4e28u4e28lu4e28l {
    public static final class I1I_2 {
        public static String Ilil(String first, String second, String third) {
            return first + second + third;
        }
    }
}
