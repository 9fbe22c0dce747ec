/*
 * Builds the settings screen. inflateBinding inflates the layout and gathers its required children
 * into a ListBinding, and it stops with an error that names the first child it can't find.
 * initViews then sets up the toolbar and gives each row a click handler that opens another screen
 * or starts a flow, some of them through ad screens. Rows four to seven are found directly in the
 * view tree instead of through the binding.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Intent
import android.widget.LinearLayout
import app.binding.AppBarBinding
import app.binding.ListBinding
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob.GCAdmobRewardedAdActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob.GCInterstitialAdActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import android.view.View
import views.ViewFinder

class SettingActivity : BaseActivity<ListBinding>() {
    /**
     * binding is the ListBinding that inflateBinding returns.
     */
    override fun initViews() {
        binding.appBar.toolbar.title = resources.getString(R.string.settings_th)
        // Zero removes the extra start inset the toolbar adds when a navigation icon is shown, so
        // the title sits right next to the back arrow.
        binding.appBar.toolbar.contentInsetStartWithNavigation = 0
        binding.appBar.toolbar.setNavigationIcon(R.drawable.back_arrow_svg)
        // The back arrow closes this screen without setting a result.
        binding.appBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Rows: feedback (with the interstitial preload), privacy page, terms page, share the app,
        // screen lock, premium, rewarded ad.
        binding.sectionOne.setOnClickListener(ActivityClickListener(this, 1))
        binding.sectionTwo.setOnClickListener(ActivityClickListener2(this, 2))
        binding.sectionThree.setOnClickListener {
            WebActivity.Launcher.start(this, getString(R.string.terms_of_use), "https://app.example/fr_terms.html")
        }
        // ListBinding holds only the app bar and the first three rows, so rows four to seven are
        // looked up with findViewById on the content view.
        findViewById<View>(R.id.section_four).setOnClickListener(MultiActionClickListener(this, 2))
        // The password settings open behind the interstitial screen: its result comes back to
        // BaseActivity's onActivityResult under their request code, which opens them.
        findViewById<View>(R.id.section_five).setOnClickListener {
            startActivityForResult(Intent(this, GCInterstitialAdActivity::class.java).putExtra("from", 0),
                PasswordSettingActivity::class.java.hashCode())
        }
        findViewById<View>(R.id.section_six).setOnClickListener {
            startActivity(Intent(this, SubscriptionDetailsActivity::class.java))
        }
        findViewById<View>(R.id.section_seven).setOnClickListener {
            startActivity(Intent(this, GCAdmobRewardedAdActivity::class.java).putExtra("from", 0))
        }
    }

    override fun inflateBinding(): ListBinding {
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)
        // Id of the child currently looked up; named in the error if it is missing
        var id = R.id.app_bar
        // Each lookup below first stores its id in id, so when one returns null the error names
        // that view; for example, if app_bar and section_one are present but sections is missing,
        // the message names sections.
        val appBarView = ViewFinder.findChildViewById<View>(R.id.app_bar, view)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            id = R.id.section_one
            val sectionOne = ViewFinder.findChildViewById<View>(R.id.section_one, view) as LinearLayout?
            if (sectionOne != null) {
                id = R.id.sections
                // This container only has to be present; it is not passed into ListBinding.
                if ((ViewFinder.findChildViewById<View>(R.id.sections, view) as LinearLayout?) != null) {
                    id = R.id.section_two
                    val sectionTwo = ViewFinder.findChildViewById<View>(R.id.section_two, view) as LinearLayout?
                    if (sectionTwo != null) {
                        id = R.id.section_three
                        val sectionThree = ViewFinder.findChildViewById<View>(R.id.section_three, view) as LinearLayout?
                        if (sectionThree != null) {
                            // The root of activity_setting must itself be a LinearLayout, since it
                            // is cast to one here.
                            return ListBinding(view as LinearLayout, appBar, sectionOne, sectionTwo, sectionThree)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form of the id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
