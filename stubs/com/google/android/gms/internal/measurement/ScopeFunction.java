// Stand-in for Google Play services measurement function (obfuscated name): applies a value to a scope.
package com.google.android.gms.internal.measurement;

public interface ScopeFunction {
    zzg apply(zzap value);
}
