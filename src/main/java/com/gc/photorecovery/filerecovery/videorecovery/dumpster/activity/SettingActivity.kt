package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.widget.LinearLayout
import app.binding.AppBarBinding
import app.binding.ListBinding
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import LL1IL.Iu4e28L_2
import u4e28i1u4e281u4e28LL.IL1Iii_2

class SettingActivity : BaseActivity() {
    /**
     * Every cast here relies on inflateBinding returning a ListBinding.
     */
    override fun initViews() {
        (binding as ListBinding).appBar.toolbar.title = resources.getString(R.string.settings_th)
        (binding as ListBinding).appBar.toolbar.contentInsetStartWithNavigation = 0
        (binding as ListBinding).appBar.toolbar.setNavigationIcon(R.drawable.back_arrow_svg)
        (binding as ListBinding).appBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        (binding as ListBinding).sectionOne.setOnClickListener {
            startNewActivity(ContactUsActivity::class.java)
        }
        (binding as ListBinding).sectionTwo.setOnClickListener {
            // Both pages open WebViewActivity; the SETTING_KEY value selects which one is shown.
            startNewActivity(WebViewActivity::class.java, SETTING_KEY to PRIVACY_POLICY_KEY)

        }
        (binding as ListBinding).sectionThree.setOnClickListener {
            startNewActivity(WebViewActivity::class.java, SETTING_KEY to TERMS_AND_CONDITION_KEY)
        }
    }

    override fun inflateBinding(): IL1Iii_2 {
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)
        // Id of the child currently looked up; named in the error if it is missing
        var id = R.id.app_bar
        val appBarView = Iu4e28L_2.lIi丨I(R.id.app_bar, view)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            // Each id is set before its lookup so that a failure reports the right view.
            id = R.id.section_one
            val sectionOne = Iu4e28L_2.lIi丨I(R.id.section_one, view) as LinearLayout?
            if (sectionOne != null) {
                id = R.id.sections
                if ((Iu4e28L_2.lIi丨I(R.id.sections, view) as LinearLayout?) != null) {
                    id = R.id.section_two
                    val sectionTwo = Iu4e28L_2.lIi丨I(R.id.section_two, view) as LinearLayout?
                    if (sectionTwo != null) {
                        id = R.id.section_three
                        val sectionThree = Iu4e28L_2.lIi丨I(R.id.section_three, view) as LinearLayout?
                        if (sectionThree != null) {
                            // The root is cast to LinearLayout; a layout with another root type
                            // fails here with a ClassCastException.
                            return ListBinding(view as LinearLayout, appBar, sectionOne, sectionTwo, sectionThree)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that child's id, so the message
        // names the first missing view in lookup order.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
