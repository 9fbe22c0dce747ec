/*
 * Declares a form shown on an Activity, with a callback that reports failure as a FormError.
 */
package consent.form;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

public interface ConsentForm {

    public interface LoadCallback {
        void onFailure(@RecentlyNonNull FormError formError);
    }

    void show(@RecentlyNonNull Activity activity, @RecentlyNonNull LoadCallback loadCallback);
}
