// Stand-in for Play services ads' protobuf Internal (obfuscated name): its UTF-8 charset.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class zzgsn {
    public static final Charset IL1Iii = StandardCharsets.UTF_8;
}
