/*
 * Performs atomic updates on three fields of zzftw and two fields of Waiter through
 * sun.misc.Unsafe. The static block obtains the Unsafe instance and resolves every field offset
 * once, when the class is initialized. The three compare-and-set methods pass that instance and an
 * offset to zzftz.zza. The two swap methods, IL1Iii and ILil, retry those compare-and-sets until
 * they succeed. I1I and I丨L write the Waiter fields with plain stores.
 */
package com.google.android.gms.internal.ads;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {

    /**
     * Offsets are named crosswise: I1I is zzftw.Ilil, ILil is zzftw.I丨L, I丨L is zzftw.I1I, Ilil is
     * Waiter.IL1Iii, and l丨Li1LL is Waiter.ILil.
     */
    public static final Unsafe IL1Iii;
    public static final long I丨L;
    public static final long l丨Li1LL;
    public static final long ILil;
    public static final long Ilil;
    public static final long I1I;

    static {
        Unsafe unsafe;
        try {
            // Unsafe.getUnsafe() throws SecurityException when the caller is not loaded by the
            // bootstrap loader, which is why the reflective fallback follows.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException unused) {
            // getUnsafe() is restricted, so read the singleton reflectively
            try {
                // Any exception thrown from run reaches the catch below as a
                // PrivilegedActionException; its cause is rethrown inside a RuntimeException, so
                // class initialization fails.
                unsafe = (Unsafe) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    @Override
                    public final Object run() throws IllegalAccessException {
                        // Returns the first static field of Unsafe that holds an Unsafe instance.
                        // If there is none, NoSuchFieldError ends initialization.
                        for (Field field : Unsafe.class.getDeclaredFields()) {
                            field.setAccessible(true);
                            Class<Unsafe> cls = Unsafe.class;
                            Object obj = field.get((Object) null);
                            if (cls.isInstance(obj)) {
                                return (Unsafe) Unsafe.class.cast(obj);
                            }
                        }
                        throw new NoSuchFieldError("the Unsafe");
                    }
                });
            } catch (PrivilegedActionException e) {
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        try {
            // Any missing field throws here, before IL1Iii is set, so the class never loads
            // half-initialized.
            I1I = unsafe.objectFieldOffset(zzftw.class.getDeclaredField("Ilil"));
            ILil = unsafe.objectFieldOffset(zzftw.class.getDeclaredField("I丨L"));
            I丨L = unsafe.objectFieldOffset(zzftw.class.getDeclaredField("I1I"));
            Ilil = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("IL1Iii"));
            l丨Li1LL = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("ILil"));
            IL1Iii = unsafe;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public final Listener IL1Iii(zzftw future, Listener update) {
        Listener old;
        do {
            old = future.I丨L;
            if (update == old) {
                return old;
            }
        } while (!Ilil(future, old, update));
        return old;
    }

    @Override
    public final Waiter ILil(zzftw future) {
        Waiter tombstone = Waiter.I1I;
        Waiter old;
        do {
            old = future.Ilil;
            if (tombstone == old) {
                return old;
            }
        } while (!iI丨LLL1(future, old, tombstone));
        return old;
    }

    @Override
    public final boolean Ilil(zzftw future, @CheckForNull Listener expect, Listener update) {
        // Compare-and-set on zzftw.I丨L. The loops above retry while this returns false.
        return zzftz.zza(IL1Iii, future, ILil, expect, update);
    }

    @Override
    public final boolean l丨Li1LL(zzftw future, @CheckForNull Object expect, Object update) {
        // Compare-and-set on zzftw.I1I through the offset stored in I丨L.
        return zzftz.zza(IL1Iii, future, I丨L, expect, update);
    }

    @Override
    public final boolean iI丨LLL1(zzftw future, @CheckForNull Waiter expect, @CheckForNull Waiter update) {
        // Compare-and-set on zzftw.Ilil, the waiter head that ILil swaps out.
        return zzftz.zza(IL1Iii, future, I1I, expect, update);
    }

    @Override
    public final void I1I(Waiter node, @CheckForNull Waiter next) {
        // A plain putObject store, not volatile.
        IL1Iii.putObject(node, l丨Li1LL, next);
    }

    @Override
    public final void I丨L(Waiter node, Thread thread) {
        // Stores the thread in Waiter.IL1Iii with the same plain, non-volatile putObject used for
        // the next link.
        IL1Iii.putObject(node, Ilil, thread);
    }
}
