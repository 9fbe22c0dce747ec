/*
 * Mostly stateless string and arithmetic helpers, plus a factory method that hands out a shared
 * background executor. Each append helper writes into the caller's builder and returns that
 * builder's whole text, so anything already in it is included.
 */
package app.pool;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.measurement.internal.zzfr;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class ExecutorProvider implements ComponentFactory {
    /**
     * The appended text starts with a space and joins the view with its adapter, layout manager
     * and context in string form.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    /**
     * Multiplies before dividing, so integer truncation happens once at the end: mulDivAdd(7, 3,
     * 2, 1) gives 21 / 2 = 10, plus 1 is 11. The product can overflow int, and a zero divisor
     * throws ArithmeticException.
     */
    public static int mulDivAdd(int value, int multiplier, int divisor, int addend) {
        return value * multiplier / divisor + addend;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Chains three calls on the measurement object and passes the message to the last one.
     */
    public static void logVerbose(zzfr measurement, String message) {
        measurement.zzay().zzk().zza(message);
    }

    public static String appendObject(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void logInfo(zzfr measurement, String message) {
        measurement.zzay().zzj().zza(message);
    }

    /**
     * Ignores the container and returns whatever the registrar's BG_EXECUTOR supplier yields.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        return ExecutorsRegistrar.BG_EXECUTOR.get();
    }
}
