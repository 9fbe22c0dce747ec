/*
 * Stores the Application once; calling getAppContext before init throws
 * UninitializedPropertyAccessException.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils

import android.app.Application
import android.content.Context

/**
 * Holds the Application, set once by MyApp.onCreate.
 */
object AppContextHolder {
    private lateinit var app: Application

    fun init(app: Application) {
        this.app = app
    }

    @JvmStatic
    fun getAppContext(): Context = app
}
