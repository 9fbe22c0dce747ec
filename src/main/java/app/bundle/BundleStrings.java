/*
 * Static string helpers that build text with + or StringBuilder, two that pass built text on to
 * logging calls, and a creator that rebuilds a track-selection override from a Bundle; no state is
 * shared between calls.
 */
package app.bundle;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.internal.ads.zzep;
import com.google.android.gms.measurement.internal.zzfr;

import java.io.File;

public final class BundleStrings implements Bundleable.Creator {
    public static String concatStrings(String str, String str2) {
        // With +, a null operand becomes "null", so null and "x" give "nullx".
        return str + str2;
    }

    public static String concatWithInt(String str, int i) {
        // Unlike +, new StringBuilder(null) throws NullPointerException; "id" with 7 gives "id7".
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatWithFile(String str, File file, String str2) {
        // The file is appended through its toString, so its path sits between the two strings.
        return new StringBuilder(str).append(file).append(str2).toString();
    }

    public static void logMessage(zzfr measurement, String s) {
        measurement.zzay().zzd().zza(s);
    }

    public static StringBuilder appendToBuilder(String str, String str2) {
        // The builder comes back unfinished so callers can keep appending.
        return new StringBuilder().append(str).append(str2);
    }

    public static String joinStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static void logFormatted(String str, int i, String str2) {
        // The argument order flips: str2 goes first, and the joined str and i go second.
        zzep.zze(str2, new StringBuilder(str).append(i).toString());
    }

    // Any non-null value is treated as a failed cast.
    public static void rejectNonNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // The whole decoding is delegated to the override's own creator.
        return DefaultTrackSelector.SelectionOverride.CREATOR.fromBundle(bundle);
    }
}
