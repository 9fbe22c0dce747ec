/*
 * Wraps the consent information object for a context and keeps one shared ConsentManager, created
 * on first request through Holder with double-checked locking.
 */
package app.consent

import android.content.Context
import com.google.android.gms.internal.consent_sdk.zzc
import com.google.android.gms.internal.consent_sdk.zzl

class ConsentManager(context: Context) {

    val consentInformation: zzl = zzc.zza(context).zzb()

  class Holder{
    fun getInstance(context: Context): ConsentManager {
      return instance ?:
      synchronized(this) {
        // The context of the first successful call builds the instance; later calls return it and
        // ignore their own context.
        instance ?: ConsentManager(context).also { instance = it }
      }
    }
  }
  companion object{
    /**
     * Volatile makes the instance written inside the synchronized block visible to the unlocked
     * read that comes before it.
     */
    @Volatile
    var instance: ConsentManager? = null

    val holder=Holder()

  }


}
