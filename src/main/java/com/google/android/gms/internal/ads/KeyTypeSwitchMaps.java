/*
 * Maps the ordinals of the enums zzgmo and zzgnv to fixed small case numbers. A switch can then
 * branch on array[constant.ordinal()] instead of on the ordinal itself. SYMMETRIC and
 * ASYMMETRIC_PRIVATE map to 1 and 2, and TINK, LEGACY, RAW and CRUNCHY map to 1 through 4.
 */
package com.google.android.gms.internal.ads;

public final class KeyTypeSwitchMaps {
    /**
     * Each array is sized to its enum's values().length so any ordinal indexes it. Unmapped slots
     * stay 0, outside the case numbers 1 to 4.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzgmo = new int[zzgmo.values().length];
    /**
     * Filled in the static block after the zzgmo table. A slot left at 0 matches none of the
     * switch cases.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzgnv;

    static {
        try {
            // The NoSuchFieldError catch lets the class load even if a constant is absent at run
            // time. That case is then left unmapped.
            $SwitchMap$com$google$android$gms$internal$ads$zzgmo[zzgmo.SYMMETRIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzgmo[zzgmo.ASYMMETRIC_PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // Sized from zzgnv.values() at class initialization, so every zzgnv ordinal is a valid
        // index.
        $SwitchMap$com$google$android$gms$internal$ads$zzgnv = new int[zzgnv.values().length];
        try {
            // If TINK has ordinal 0, slot 0 holds 1 and a switch on TINK takes case 1.
            $SwitchMap$com$google$android$gms$internal$ads$zzgnv[zzgnv.TINK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzgnv[zzgnv.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzgnv[zzgnv.RAW.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzgnv[zzgnv.CRUNCHY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
    }
}
