/*
 * Wraps one preferences file behind a single shared instance and reads and writes booleans in it.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one SharedPreferences file ("app_prefs").
 */
class PreferenceHelper private constructor() {
    /**
     * Looked up through AppContextHolder on each access, so it works only after that holder's init
     * has run.
     */
    val preferences: SharedPreferences
        get() = AppContextHolder.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background, but a read straight after already sees the new
        // value.
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, def: Boolean): Boolean = preferences.getBoolean(key, def)

    companion object {
        private val helper = PreferenceHelper()

        @JvmStatic
        fun getInstance(): PreferenceHelper = helper
    }
}
