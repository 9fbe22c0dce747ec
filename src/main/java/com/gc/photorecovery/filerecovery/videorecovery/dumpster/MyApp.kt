package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.LocaleList

import app.locale.LocaleActivityLifecycleCallbacks
import app.locale.LocaleComponentCallbacks
import app.locale.LocaleUpdater
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.AppContextHolder
import com.google.android.gms.ads.MobileAds
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.OkHttpClient

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        // Installs the secondary dex files when the VM has no built-in multidex support.
        if (!LlLiLu4e28Lu4e28.IL1Iii_2.ILil) {
            var info: ApplicationInfo? = null
            try {
                // A RuntimeException here leaves info null, so installation is skipped instead of
                // failing.
                try {
                    info = applicationInfo
                } catch (ignored: RuntimeException) {
                }
                if (info != null) {
                    LlLiLu4e28Lu4e28.IL1Iii_2.ILil(this, File(info.sourceDir), File(info.dataDir))
                }
            } catch (e: Exception) {
                // Any other failure stops app start. It is rethrown carrying only the cause's
                // message.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
        }
        AppContextHolder.init(this)
        val builder = OkHttpClient.Builder()
        val httpLoggingInterceptor = Ll11.IL1Iii_2()
        if (httpLoggingInterceptor.IL1Iii == null) {
            throw NullPointerException("printLevel == null. Use Level.NONE instead.")
        }
        httpLoggingInterceptor.IL1Iii = Ll11.IL1Iii_2.IL1Iii_3.BODY
        httpLoggingInterceptor.ILil = Level.INFO
        builder.addInterceptor(httpLoggingInterceptor)
        // All three timeouts are 60000 ms, that is 60 s each.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS)
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS)
        val it = builder.build()
        if (it != null) {
            LocaleUpdater.application = this
            val languageListener = LocaleComponentCallbacks()
            registerComponentCallbacks(languageListener)
            // Makes the configuration's locales the process default before the activity callbacks
            // are registered.
            LocaleList.setDefault(resources.configuration.locales)
            registerActivityLifecycleCallbacks(LocaleActivityLifecycleCallbacks())
            return
        }
        throw NullPointerException("okHttpClient == null")
    }
}
