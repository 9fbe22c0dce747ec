/*
 * Unrelated static helpers plus two interface roles. As a component factory it returns the shared
 * UiExecutor, and as a Guava Function it casts its input to Track. The helpers build strings
 * through StringBuilder chains, map values linearly, log warnings, create RemoteExceptions and
 * supply a one-element iterator of coroutine exception handlers.
 */
package compat.util;

import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.ComponentContainer;
import components.Lazy;

import executor.UiExecutor;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.ScheduledExecutorService;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MiscHelpers implements com.google.common.base.Function, components.ComponentFactory {
    /**
     * The message and cause go only to zzbzo.zzh; the returned RemoteException is built without
     * them.
     */
    public static RemoteException createRemoteException(String message, Throwable throwable) {
        zzbzo.zzh(message, throwable);
        return new RemoteException();
    }

    public static void logWarning(String prefix, String message, String tag) {
        // prefix and message are joined with no separator.
        Log.w(tag, prefix + message);
    }

    /**
     * scale multiplies the offset from srcOrigin: inputs 5, 2, 3, 10 give (5 - 2) * 3 + 10 = 19.
     */
    public static float scaleAndOffset(float srcVal, float srcOrigin, float scale, float destOrigin) {
        return (srcVal - srcOrigin) * scale + destOrigin;
    }

    /**
     * Appends to the caller's builder, so the result includes whatever sb already held, and sb
     * stays changed.
     */
    public static String concatWithInt(StringBuilder sb, int num, String text) {
        sb.append(num);
        sb.append(text);
        return sb.toString();
    }

    public static String concatWithFragment(String message, Fragment fragment, String str) {
        return new StringBuilder(message).append(fragment).append(str).toString();
    }

    @Override // components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        // reading SCHEDULER only forces ExecutorsRegistrar's static initialisation
        Lazy<ScheduledExecutorService> scheduler = ExecutorsRegistrar.SCHEDULER;
        // The same singleton is returned for every container.
        return UiExecutor.INSTANCE;
    }

    public static StringBuilder concatFive(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5);
    }

    public static Iterator loadCoroutineModules() {
        try {
            // Any failure while building the handler is rethrown as ServiceConfigurationError,
            // keeping the original message and cause.
            return Arrays.asList(new CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    @Override // com.google.common.base.Function
    public Object apply(Object input) {
        // A non-Track input fails with ClassCastException; null passes through.
        return (Track) input;
    }

    public static StringBuilder concatWithLong(String str, long j, String str2) {
        // Returns the builder rather than a string, so callers can keep appending.
        return new StringBuilder(str).append(j).append(str2);
    }

    public static StringBuilder concatWithInts(String message, int count, String ents, int framerate, String fragment) {
        return new StringBuilder(message).append(count).append(ents).append(framerate).append(fragment);
    }

    public static void throwNullPointer(Object obj) {
        // throw null raises NullPointerException whatever obj is.
        throw null;
    }
}
