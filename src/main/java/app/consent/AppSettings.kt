/*
 * Reads and writes string preferences through PreferenceHelper's shared preferences, and exposes
 * one lazily built AppSettings through Accessor.instance.
 */
package app.consent

import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper

class AppSettings {
    /**
     * The lock-screen password, stored under "screenPassword"; empty when none is set.
     */
    var screenPassword: String
        get() = getScreenPassword()
        set(value) = PreferenceHelper.getInstance().preferences.edit().putString("screenPassword", value).apply()

    class Accessor {
        companion object {
            /**
             * Created on first access under lazy's synchronized mode, so concurrent callers all
             * get the same instance.
             */
            val instance by lazySettings
        }
    }

    companion object {
        /**
         * Returns an empty string when no password was stored; the screenPassword getter reads
         * through here, while its setter writes asynchronously with apply.
         */
        fun getScreenPassword(): String {
            val helper = PreferenceHelper.getInstance()
            return helper.preferences.getString("screenPassword", "")
        }


        val currentSubGoods: String
            get() = PreferenceHelper.getInstance().preferences.getString("currentSubGoods", "gc_sub_week001")

        val lazySettings =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSettings() }
    }
}
