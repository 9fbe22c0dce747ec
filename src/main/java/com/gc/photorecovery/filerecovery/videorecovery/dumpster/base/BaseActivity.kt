/*
 * Base for activities that own a view binding. Its onCreate is final and runs a fixed order: enter
 * animation, system bar setup, inflateBinding, setContentView with the binding's root, then
 * initViews. Subclasses therefore plug in through those two hooks and configureSystemUi rather
 * than overriding onCreate. onActivityResult is also final and acts only on RESULT_OK. It matches
 * the request code against the hashCode of one of four activity classes to open the next screen,
 * and three of those branches then finish this activity. onResume and onPause are final as well,
 * so subclasses cannot hook them.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.IntroductoryPageActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.MainActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.PasswordSettingActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.SubscriptionGuideActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.StatusBarUtils

abstract class BaseActivity<V : ViewBinding> : AppCompatActivity() {
    /**
     * Set only in onCreate; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: V

    val binding: V
        get() = _binding

    override fun finish() {
        super.finish()
        // 设置无动画过渡
        overridePendingTransition(0, 0)
    }

    open fun configureSystemUi() {
        StatusBarUtils.setLightStatusBar(true, this)
        StatusBarUtils.setLightNavigationBar(true, this)
        // This is an assignment, not an or, so any flag set earlier on the decor view is cleared
        // unless it is listed here.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )
        StatusBarUtils.setStatusBarColor(
            this, ContextCompat.getColor(this, R.color.purples)
        )
    }

    abstract fun inflateBinding(): V

    abstract fun initViews()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)

        configureSystemUi()

        // The binding must exist before setContentView reads its root, and initViews runs last so
        // it can use every bound view.
        _binding = inflateBinding()
        setContentView(binding.root)

        initViews()
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and so is any request code not listed below.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            IntroductoryPageActivity::class.java.hashCode() -> {
                IntroductoryPageActivity.IntroductoryPageLauncher.start(this@BaseActivity)

                finish()
            }

            MainActivity::class.java.hashCode() -> {
                MainActivity.Launcher.start(this@BaseActivity)

                finish()
            }

            SubscriptionGuideActivity::class.java.hashCode() -> {
                startActivity(Intent(this, SubscriptionGuideActivity::class.java))

                finish()
            }

            // Unlike the other branches, this one leaves the current activity open.
            PasswordSettingActivity::class.java.hashCode() -> {
                startActivity(Intent(this, PasswordSettingActivity::class.java).apply {
                    putExtra("from", 0)
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    final override fun onResume() {
        super.onResume()
    }

    final override fun onPause() {
        super.onPause()

    }
}
