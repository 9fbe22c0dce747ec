/*
 * A settings screen for the screen-lock password that shows the content row only when a password
 * is already stored. It also sets the toggle from the "ispOpenScreen" preference. The toolbar
 * navigation icon, the toggle and the content row each get their own listener. The toggle carries
 * both a click trigger and a checked-change listener, so a tap can reach both.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import app.binding.AppBarBinding
import app.binding.SwitchBinding
import app.consent.AppSettings
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.setClickWithTrigger
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper

class PasswordSettingActivity : BaseActivity<SwitchBinding>() {

    override fun inflateBinding(): SwitchBinding {
        val view = layoutInflater.inflate(R.layout.password_setting, null, false)
        return SwitchBinding(view as LinearLayout, AppBarBinding.bind(view.findViewById(R.id.app_bar)),
            view.findViewById(R.id.content), view.findViewById(R.id.toggle))
    }

    override fun initViews() {
        // When the stored password is empty, the row keeps the visibility set by the layout.
        if (!TextUtils.isEmpty(AppSettings.Accessor.instance.screenPassword)) {
            binding.content.visibility = View.VISIBLE
        }
        // The toggle is off when the preference has never been written.
        binding.toggle.setChecked(PreferenceHelper.getInstance().getBoolean("ispOpenScreen", false))
        //返回按钮
        binding.appBar.toolbar.contentInsetStartWithNavigation = 0
        binding.appBar.toolbar.setNavigationIcon(R.drawable.back)
        binding.appBar.toolbar.setNavigationOnClickListener(MultiActionClickListener(this, 1))
        binding.toggle.setClickWithTrigger(PasswordSwitchListener(this))
        binding.toggle.setOnCheckedChangeListener(SwitchCheckedListener())
        binding.content.setOnClickListener(ActivityClickListener2(this, 1))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses return true before reaching super, so the default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
