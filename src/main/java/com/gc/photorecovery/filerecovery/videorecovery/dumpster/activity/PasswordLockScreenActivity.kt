/*
 * A lock screen that reads the stored screen password, shows an on-screen keypad and closes itself
 * once the entered digits match. initViews sets the indicator's expected length to the stored
 * password's length, sizes the eleven keys and binds each one to its own touch action. Digit entry
 * goes through onDigitEntered, which appends to the indicator's password string. When the entered
 * length reaches the stored length, it schedules a clear of the indicator and finishes the
 * activity on a match. The back key is consumed, so the keypad is the way out.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.PasswordBinding
import app.consent.AppSettings
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.setTouchWithTrigger
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.AppContextHolder
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.StatusBarUtils
import kotlinx.coroutines.launch

class PasswordLockScreenActivity : BaseActivity<PasswordBinding>() {

    override fun inflateBinding(): PasswordBinding {
        val view = layoutInflater.inflate(R.layout.password_lock_screen, null, false)
        return PasswordBinding(view as LinearLayout, view.findViewById(R.id.btn1), view.findViewById(R.id.btn2),
            view.findViewById(R.id.btn3), view.findViewById(R.id.btn4), view.findViewById(R.id.btn5),
            view.findViewById(R.id.btn6), view.findViewById(R.id.btn7), view.findViewById(R.id.btn8),
            view.findViewById(R.id.btn9), view.findViewById(R.id.btn0), view.findViewById(R.id.btn_cancel),
            view.findViewById(R.id.indicator))
    }

    override fun initViews() {
        val passwordLength = AppSettings.Accessor.instance.screenPassword.length
        // With an empty stored password this is 0, so no digit is ever appended.
        binding.indicator.passwordLength = passwordLength

        // Holds the keys in on-screen order, so one loop can size them all.
        val list: MutableList<TextView> = ArrayList()
        list.add(binding.fieldOne)
        list.add(binding.fieldTwo)
        list.add(binding.fieldThree)
        list.add(binding.fieldFour)
        list.add(binding.fieldFive)
        list.add(binding.fieldSix)
        list.add(binding.fieldSeven)
        list.add(binding.fieldEight)
        list.add(binding.fieldNine)
        list.add(binding.fieldTen)
        list.add(binding.fieldEleven)
        for (textView in list) {
            // Every key except fieldEleven gets 26 sp text, since setTextSize with a float uses
            // sp.
            if (textView != binding.fieldEleven) {
                textView.setTextSize(26f)
            }
            // Keys are square at a fifth of the screen width plus 5 px, using integer division; on
            // a 1080 px wide screen each key is 1080 / 5 + 5 = 221 px.
            textView.layoutParams.width = AppContextHolder.getAppContext().resources.displayMetrics.widthPixels / 5 + 5
            textView.layoutParams.height = AppContextHolder.getAppContext().resources.displayMetrics.widthPixels / 5 + 5
        }
        binding.fieldOne.setTouchWithTrigger(PasswordDigitOneAction(this))
        binding.fieldTwo.setTouchWithTrigger(PasswordDigitTwoAction(this))
        binding.fieldThree.setTouchWithTrigger(PasswordKeyThreeAction(this))
        binding.fieldFour.setTouchWithTrigger(PasswordKeyFourAction(this))
        binding.fieldFive.setTouchWithTrigger(PasswordDigit5Callback(this))
        binding.fieldSix.setTouchWithTrigger(PasswordDigitSixAction(this))
        binding.fieldSeven.setTouchWithTrigger(PasswordDigit7Callback(this))
        binding.fieldEight.setTouchWithTrigger(PasswordDigitEightAction(this))
        binding.fieldNine.setTouchWithTrigger(PasswordDigitNineAction(this))
        binding.fieldTen.setTouchWithTrigger(PasswordZeroDigitAction(this))
        binding.fieldEleven.setTouchWithTrigger(PasswordBackspaceAction(this))
    }

    override fun configureSystemUi() {
        super.configureSystemUi()
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.status_bar_white))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true before super means the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        /**
         * Appends one key's text to the indicator and checks the result against the stored
         * password once the lengths are equal.
         */
        fun onDigitEntered(activity: PasswordLockScreenActivity, digit: String) {
            // Keeps the entered string from growing past the expected length when keys are pressed
            // quickly.
            if (activity.binding.indicator.password.length
                < activity.binding.indicator.passwordLength
            ) {
                activity.binding.indicator.password = activity.binding.indicator.password + digit
                // The indicator reads password when it draws, so it must be redrawn after each
                // change.
                activity.binding.indicator.invalidate()
            }

            // The stored length is read again here rather than taken from the indicator. With an
            // empty stored password, 0 == 0 holds on any key press and the empty strings match, so
            // the screen finishes.
            if (activity.binding.indicator.password.length
                == AppSettings.Accessor.instance.screenPassword.length
            ) {
                // Takes the entered value before the clear is launched, so the comparison below
                // uses what the user typed.
                val password = activity.binding.indicator.password
                activity.lifecycleScope.launch {
                    // clear the entered digits after a short delay, so the last dot is seen
                    clearIndicatorAfterDelay(activity)
                }

                // A wrong entry of the right length, such as "1243" against "1234", leaves the
                // screen open, and the scheduled clear lets the user try again.
                if (password == AppSettings.Accessor.instance.screenPassword) {
                    activity.finish()
                }
            }
        }
    }
}
