/*
 * Sets up process-wide services when the application starts: the mobile ads SDK, multidex, the
 * shared application context, an HTTP client with body logging and 60-second timeouts, and locale
 * tracking.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.app.Application
import android.os.LocaleList

import androidx.multidex.MultiDex
import app.locale.LocaleActivityLifecycleCallbacks
import app.locale.LocaleComponentCallbacks
import app.locale.LocaleUpdater
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.AppContextHolder
import com.google.android.gms.ads.MobileAds
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.OkHttpClient

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        // Installs the secondary dex files when the VM has no built-in multidex support.
        MultiDex.install(this)
        // PurchaseManager.connect reads the context from this holder, so it has to be set before
        // billing starts.
        AppContextHolder.init(this)
        val builder = OkHttpClient.Builder()
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        if (httpLoggingInterceptor.printLevel == null) {
            throw NullPointerException("printLevel == null. Use Level.NONE instead.")
        }
        // BODY logs the headers and bodies of requests and responses, written at the
        // java.util.logging INFO level.
        httpLoggingInterceptor.printLevel = HttpLoggingInterceptor.Level.BODY
        httpLoggingInterceptor.colorLevel = Level.INFO
        builder.addInterceptor(httpLoggingInterceptor)
        // Read, write and connect timeouts are each 60000 ms, which is one minute per phase.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS)
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS)
        val client = builder.build()
        if (client != null) {
            // The locale setup runs only after the client is built; otherwise the
            // NullPointerException below ends startup.
            LocaleUpdater.application = this
            val languageListener = LocaleComponentCallbacks()
            registerComponentCallbacks(languageListener)
            // Copies the locales of the current configuration into the process-wide default list,
            // and the two registered callbacks then follow later configuration and activity
            // changes.
            LocaleList.setDefault(resources.configuration.locales)
            registerActivityLifecycleCallbacks(LocaleActivityLifecycleCallbacks())
            return
        }
        throw NullPointerException("okHttpClient == null")
    }
}
