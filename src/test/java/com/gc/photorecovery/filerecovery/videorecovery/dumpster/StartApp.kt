/*
 * Walks the app screen by screen under Robolectric. It starts from the package's launch intent,
 * sets up each activity, and lets the main looper run for up to 10 s. It then records the screen
 * and follows one intent that screen started. The walk stops when nothing was started or after 12
 * screens.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import mediastore.MediaStoreStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The start (README): boots the app as Android would from its manifest, launches the MAIN/LAUNCHER
 * activity, plays the main looper, follows each activity the app starts by itself, and prints each
 * screen's class and visible texts and writes its PNG under target/start/. Not part of the test
 * suite (its name doesn't end in Test); run it with -Dtest=StartApp. -Dmedia.dir=FOLDER puts a
 * folder of photos/videos/audio into the MediaStore stand-in.
 */
@RunWith(StartApp.Runner::class)
class StartApp {
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        companion object {
            /**
             * Runs once when Runner is loaded, before any sandbox starts, and never overrides a
             * robolectric.graphicsMode that was set explicitly.
             */
            init { // native graphics where the machine has them (x86), for real screenshots
                val arch = System.getProperty("os.arch")
                if (System.getProperty("robolectric.graphicsMode") == null && (arch == "amd64" || arch == "x86_64")) {
                    System.setProperty("robolectric.graphicsMode", "NATIVE")
                }
            }
        }
    }

    @Test
    fun start() {
        System.getProperty("media.dir")?.let { MediaStoreStub.folder = File(it) }
        // Registers MediaStoreStub under the media authority, the one that MediaStore queries use.
        Robolectric.setupContentProvider(MediaStoreStub::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val out = File("target/start").apply { mkdirs() }
        var n = 0
        while (intent != null && n < 12) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
            // The counter is increased before the dump, so file names start at 01; for example,
            // the third screen of class X is written to 03-X.png.
            n++
            dump(activity, File(out, "%02d-%s.png".format(n, cls.simpleName)))
            // This is null when the screen started nothing, which ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun dump(activity: Activity, png: File) {
        println("== Screen ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("   \"$it\"") }
        // A decor view that was never laid out has zero size, so it gets only its texts and no
        // PNG.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value 100 has no effect.
            FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   PNG: ${png.path}")
        }
    }

    /**
     * Collects visible, non-blank texts depth-first in child order. A hidden view hides its whole
     * subtree, and Buttons and EditTexts count as TextViews.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
