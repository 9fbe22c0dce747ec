/*
 * Feedback screen that binds its layout by hand, sets up a toolbar whose back button finishes the
 * screen, and builds a device summary string. FeedbackTextWatcher turns the send view on or off as
 * the input changes. MultiActionClickListener with kind 0 mails the input text with deviceInfo
 * appended, so the mail carries whatever initViews stored there.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.AppContextHolder
import app.binding.AppBarBinding
import app.binding.EditToolbarBinding
import java.util.TimeZone

class FeedbackActivity : BaseActivity<EditToolbarBinding>() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Empty until initViews fills it, cleared again in onDestroy, and read by
     * MultiActionClickListener when it builds the mail body.
     */
    var deviceInfo: String = ""

    // Binds the layout's views; fails on the first required view that is missing
    @SuppressLint("InflateParams")
    override fun inflateBinding(): EditToolbarBinding {
        val view = layoutInflater.inflate(R.layout.activity_feedback, null, false)
        // Set to each view's ID before that view is looked up, so after a failed lookup it names
        // the missing view in the exception.
        var missingId = R.id.et_feedback
        val input = view.findViewById<EditText>(R.id.et_feedback)
        if (input != null) {
            missingId = R.id.include_toolbar_feedback
            val appBarView = view.findViewById<View>(R.id.include_toolbar_feedback)
            if (appBarView != null) {
                val appBar = AppBarBinding.bind(appBarView)
                val message = view.findViewById<TextView>(R.id.tv_send)
                if (message != null) {
                    // The layout root must be a LinearLayout, otherwise this cast throws
                    // ClassCastException.
                    return EditToolbarBinding(view as LinearLayout, input, appBar, message)
                }
                missingId = R.id.tv_send
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        binding.appBar.toolbar.title = resources.getString(R.string.feedback)
        binding.appBar.toolbar.setContentInsetStartWithNavigation(defaultCode)
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_return)
        // ClickDispatcher with kind 0 finishes this activity.
        binding.appBar.toolbar.setNavigationOnClickListener(ClickDispatcher(this, defaultCode))

        val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_feedback_btn)
        binding.message.animation = scaleAnimation

        // Focus moves to the input 200 ms later, not at once.
        binding.input.postDelayed({
            binding.input.requestFocus()
        }, 200)

        // Device summary appended to feedback mails
        deviceInfo = run {
            // Each field is a label and a value joined by a tab, and the fields are joined by
            // commas, e.g. Brand\tX,Model\tY,Screen\t1080x2340 and so on.
            val brand = "Brand\t${Build.BRAND}"
            val model = "Model\t${Build.MODEL}"
            val screen = "Screen\t${AppContextHolder.getAppContext().resources.displayMetrics.widthPixels}x${AppContextHolder.getAppContext().resources.displayMetrics.heightPixels}"
            val os = "os\tv${Build.VERSION.RELEASE}"
            // Language and country of the first configured locale, such as en_US;
            // Configuration.getLocales needs API 24 or later.
            val locale = "${resources.configuration.locales[0].language}_${resources.configuration.locales[0].country}"
            val localZone = "${TimeZone.getDefault()}"
            "App\t1.0.6,$brand,$model,$screen,$os,$locale,$localZone"
        }

        binding.input.addTextChangedListener(FeedbackTextWatcher(this))
        binding.message.setOnClickListener(MultiActionClickListener(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceInfo = ""
    }
}
