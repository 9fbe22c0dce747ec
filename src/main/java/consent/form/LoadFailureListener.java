/*
 * Callback interface that receives the FormError when loading a consent form fails.
 */
package consent.form;

import androidx.annotation.RecentlyNonNull;

public interface LoadFailureListener {
    void onConsentFormLoadFailure(@RecentlyNonNull FormError formError);
}
