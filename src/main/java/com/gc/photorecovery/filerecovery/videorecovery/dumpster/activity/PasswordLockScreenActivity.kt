package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.KeyEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.setTouchWithTrigger
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.AppContextHolder
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.StatusBarUtils
import databinding.PasswordLockScreenBinding
import kotlinx.coroutines.launch

/**
 * Lock screen that closes only after the entered digits match the stored screen password. The back
 * key is swallowed, so it cannot be dismissed any other way.
 */
class PasswordLockScreenActivity : BaseActivity<PasswordLockScreenBinding>() {

    override fun inflateBinding(): PasswordLockScreenBinding {
        return PasswordLockScreenBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The indicator holds exactly as many digits as the stored password has.
        val passwordLength = app.consent.Accessor.getInstance().screenPassword.length
        binding.indicator.setPasswordLength(passwordLength)

        val list: MutableList<TextView> = ArrayList()
        list.add(binding.btn1)
        list.add(binding.btn2)
        list.add(binding.btn3)
        list.add(binding.btn4)
        list.add(binding.btn5)
        list.add(binding.btn6)
        list.add(binding.btn7)
        list.add(binding.btn8)
        list.add(binding.btn9)
        list.add(binding.btn0)
        list.add(binding.btnCancel)
        for (textView in list) {
            // The cancel key keeps its own text size; only the digit keys are enlarged.
            if (textView != binding.btnCancel) {
                textView.setTextSize(26f)
            }
            // Each key is a square one fifth of the screen width plus 5 px. A 1080 px wide screen
            // gives 221 × 221 px keys.
            textView.layoutParams.width = AppContextHolder.appContext.resources.displayMetrics.widthPixels / 5 + 5
            textView.layoutParams.height = AppContextHolder.appContext.resources.displayMetrics.widthPixels / 5 + 5
        }
        binding.btn1.setTouchWithTrigger(PasswordDigitOneAction(this@PasswordLockScreenActivity))
        binding.btn2.setTouchWithTrigger(PasswordDigitTwoAction(this@PasswordLockScreenActivity))
        binding.btn3.setTouchWithTrigger(PasswordKeyThreeAction(this@PasswordLockScreenActivity))
        binding.btn4.setTouchWithTrigger(PasswordKeyFourAction(this@PasswordLockScreenActivity))
        binding.btn5.setTouchWithTrigger(PasswordDigit5Callback(this@PasswordLockScreenActivity))
        binding.btn6.setTouchWithTrigger(PasswordDigitSixAction(this@PasswordLockScreenActivity))
        binding.btn7.setTouchWithTrigger(PasswordDigit7Callback(this@PasswordLockScreenActivity))
        binding.btn8.setTouchWithTrigger(PasswordDigitEightAction(this@PasswordLockScreenActivity))
        binding.btn9.setTouchWithTrigger(PasswordDigitNineAction(this@PasswordLockScreenActivity))
        binding.btn0.setTouchWithTrigger(PasswordZeroDigitAction(this@PasswordLockScreenActivity))
        binding.btnCancel.setTouchWithTrigger(PasswordBackspaceAction(this@PasswordLockScreenActivity))
    }

    override fun configureSystemUi() {
        super.configureSystemUi()
        StatusBarUtils.prepare(this)
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, 2131100307))
    }

    /**
     * Consuming KEYCODE_BACK keeps the lock screen from closing without the password.
     */
    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(i, keyEvent)
    }

    companion object {

        /**
         * Appends one digit and ignores it once the indicator is full. When the count reaches the
         * stored length, the entry is checked.
         */
        fun onDigitEntered(activity: PasswordLockScreenActivity, str: String) {
            if (activity.binding.indicator.password.length
                < activity.binding.indicator.getPasswordLength()
            ) {
                activity.binding.indicator.setPassword(activity.binding.indicator.password + str)
                activity.binding.indicator.invalidate()
            }

            if (activity.binding.indicator.password.length
                == app.consent.Accessor.getInstance().screenPassword.length
            ) {
                // Captured before the launched clear runs, so the comparison sees the full entry.
                val password = activity.binding.indicator.password
                activity.lifecycleScope.launch {
                    // clear the entered digits
                    activity.binding.indicator.setPassword("")
                    activity.binding.indicator.invalidate()
                }

                // On a mismatch the cleared indicator lets the user start again; on a match the
                // screen finishes.
                if (password == app.consent.Accessor.getInstance().screenPassword) {
                    activity.finish()
                }
            }
        }
    }
}
