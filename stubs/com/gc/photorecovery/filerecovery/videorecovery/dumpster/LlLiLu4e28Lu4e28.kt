// Stand-in for MultiDex under the obfuscated name MyApp uses (no release publishes it): ILil = the VM loads secondary dex files itself; ILil(...) hands on to androidx.multidex.MultiDex.
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.content.Context
import androidx.multidex.MultiDex
import java.io.File

object LlLiLu4e28Lu4e28 {
    object IL1Iii_2 {
        /** ART (VM version 2 and up) loads every dex file of the APK without help. */
        @JvmField
        val ILil: Boolean = (System.getProperty("java.vm.version")?.substringBefore('.')?.toIntOrNull() ?: 0) >= 2

        @JvmStatic
        fun ILil(context: Context, sourceApk: File, dataDir: File) {
            MultiDex.install(context)
        }
    }
}
