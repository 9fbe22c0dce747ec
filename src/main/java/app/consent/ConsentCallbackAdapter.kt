/*
 * Adapts a form-load callback to a ConsentResultCallback by passing each failure error, null
 * included, straight through.
 */
package app.consent

import consent.form.ConsentForm
import consent.form.FormError
import functions.ConsentResultCallback

class ConsentCallbackAdapter(val callback: ConsentResultCallback) : ConsentForm.LoadCallback {
    override fun onFailure(error: FormError?) {
        callback.invoke(error)
    }
}
