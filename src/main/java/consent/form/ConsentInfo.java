/*
 * Gives separate callbacks for a successful and a failed update; only the failure callback carries
 * data, a FormError that may be null.
 */
package consent.form;

import androidx.annotation.Nullable;

/**
 * Listeners told how a consent-information update ended.
 */
public interface ConsentInfo {

    interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface FailureListener {
        void onConsentInfoUpdateFailure(@Nullable FormError formError);
    }
}
