/*
 * Runs the start-up screen. initViews starts billing and a 2-second animator counting 0 to 100,
 * and passes this activity to the animator's update and end listeners. openNextScreen reads the
 * guide flags from preferences to choose the next activity and may put the lock screen above it.
 * It finishes only when a guide step opened; otherwise it waits for the interstitial result.
 * onDestroy cancels the animator so its listeners stop touching the views.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import app.binding.ProgressBinding
import app.consent.AppSettings
import app.util.AndroidUtils
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.IntroductoryPageActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.MainActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.MultiLanguageActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.PasswordLockScreenActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.SubscriptionGuideActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob.GCInterstitialAdActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper

/**
 * Start-up screen: counts 0% to 100%, then opens the first step not yet done (language, intro,
 * else the subscription guide or, for VIP users, the main screen), under the lock screen when it
 * is on, and closes.
 */
class WelcomeActivity : BaseActivity<ProgressBinding>() {
    /**
     * Kept so that onDestroy can cancel a count that is still running; it is null before
     * initViews.
     */
    private var animator: ValueAnimator? = null

    override fun inflateBinding(): ProgressBinding {
        // Inflated without a parent; the binding is assembled by hand from four views looked up by
        // id.
        val view = layoutInflater.inflate(R.layout.activity_welcome, null, false)
        return ProgressBinding(view as RelativeLayout, view.findViewById(R.id.progress_one), view.findViewById(R.id.progress_two),
            view.findViewById(R.id.label_one), view.findViewById(R.id.label_two))
    }

    override fun initViews() {
        // Connects billing, whose owned-purchases sync sets the VIP flag that later screens read.
        PurchaseManager.getInstance()
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 2000
            addUpdateListener(WelcomeProgressListener(this@WelcomeActivity))
            addListener(WelcomeAnimatorListener(this@WelcomeActivity))
            start()
        }
    }

    /** The count reached 100%: the progress views give way and the next screen opens. */
    fun openNextScreen() {
        binding.progressOne.visibility = View.GONE
        binding.progressTwo.visibility = View.GONE
        val prefs = PreferenceHelper.getInstance()
        // The checks run in order, so the first unfinished guide wins. With isLanguageGuided
        // false, the language screen opens even if the intro was never seen.
        val next = when {
            !prefs.getBoolean("isLanguageGuided", false) -> MultiLanguageActivity::class.java
            !prefs.getBoolean("isAppDescGuided", false) -> IntroductoryPageActivity::class.java
            else -> null
        }
        if (next != null) {
            startActivity(Intent(this, next))
        } else {
            // The subscription guide (the main screen for VIP users) opens behind the interstitial
            // screen: its result comes back to BaseActivity's onActivityResult under that screen's
            // request code, which opens it and closes this screen.
            val target = if (AndroidUtils.argumentsChecked) MainActivity::class.java else SubscriptionGuideActivity::class.java
            // The request code is the hash of the chosen class, so the main and guide targets get
            // different codes; the zero transition removes the switch animation.
            startActivityForResult(Intent(this, GCInterstitialAdActivity::class.java).putExtra("from", 0), target.hashCode())
            overridePendingTransition(0, 0)
        }
        // The lock screen goes on top and closes on the right password, uncovering the next screen.
        if (prefs.getBoolean("ispOpenScreen", false) && AppSettings.Accessor.instance.screenPassword.isNotEmpty()) {
            startActivity(Intent(this, PasswordLockScreenActivity::class.java))
        }
        // On the interstitial path this activity stays open, because the result has to come back
        // to it.
        if (next != null) finish()
    }

    /** The count was cut short (the screen is going away): it is shown complete, nothing opens. */
    fun showProgressComplete() {
        binding.labelOne.text = "100%"
    }

    override fun onDestroy() {
        animator?.cancel()
        super.onDestroy()
    }
}
