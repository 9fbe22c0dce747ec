/*
 * Builds the home screen from a plain layout and fills two containers with fragments in one
 * transaction; the companion start method launches it from a given context.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment.FileTypeAdapter
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment.MainFragment

/**
 * The home screen: the MainFragment sections above the FileTypeAdapter tiles.
 */
class MainActivity : BaseActivity<ViewBinding>() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // ViewBinding declares one method, so this lambda serves as getRoot and always returns the
        // inflated layout.
        return ViewBinding { view }
    }

    override fun initViews() {
        // Both changes commit together. Because they use replace, a second initViews call swaps in
        // new instances instead of stacking them.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_sections, MainFragment())
            .replace(R.id.main_file_types, FileTypeAdapter())
            .commit()
    }
}
