/*
 * Wraps an error message string in an immutable value.
 */
package consent.form;

import androidx.annotation.RecentlyNonNull;

public final class FormError {

    public final String message;

    public FormError(@RecentlyNonNull String message) {
        this.message = message;
    }
}
