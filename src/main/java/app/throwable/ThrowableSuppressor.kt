/*
 * Records one throwable as suppressed by another. Below KitKat it defers to
 * ThrowableStrategy.suppress, and otherwise it uses Throwable.addSuppressed.
 */
package app.throwable

import android.os.Build
import platform.ThrowableStrategy
import java.lang.reflect.Field

open class ThrowableSuppressor : ThrowableStrategy() {
    final override fun suppress(cause: Throwable, exception: Throwable) {
        // For example, sdkInt 18 is below 19, so the parent strategy runs. A null sdkInt makes the
        // comparison null, which is not true, so addSuppressed is used.
        if (SdkVersion.sdkInt?.let { it < Build.VERSION_CODES.KITKAT } == true) {
            super.suppress(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    // Build.VERSION.SDK_INT read by reflection; null off Android or when the value is not positive.
    object SdkVersion {
        /**
         * Computed once when SdkVersion is first initialized.
         */
        val sdkInt: Int? = run {
            val detected: Int? = try {
                val versionClass: Class<*> = Class.forName("android.os.Build\$VERSION")
                val field: Field = versionClass.getField("SDK_INT")
                // SDK_INT is static, so the field is read with a null receiver.
                field.get(null) as Int?
            } catch (e: Throwable) {
                null
            }
            // Zero and negative readings count as unknown.
            detected?.takeIf { it > 0 }
        }
    }
}
