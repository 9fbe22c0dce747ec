/*
 * Callback interface that receives the loaded ConsentForm when loading succeeds.
 */
package consent.form;

import androidx.annotation.RecentlyNonNull;

public interface LoadSuccessListener {
    void onConsentFormLoadSuccess(@RecentlyNonNull ConsentForm consentForm);
}
