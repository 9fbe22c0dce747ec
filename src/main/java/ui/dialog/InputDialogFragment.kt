/*
 * Shows a full-width dialog on a transparent window, built from the dialog_input layout with two
 * text fields and a submit label. onCreateView checks each required child, including a title that
 * is only checked and never kept, and stores the rest in an EditBinding. onViewCreated starts the
 * submit label dimmed and disabled and hooks a watcher to each field. Every text change calls
 * updateButtonState, which enables the submit label only when both fields hold text.
 */
package ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.binding.EditBinding
import app.consent.AppSettings
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.ClickHandler
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.AppContextHolder
import views.ViewFinder

class InputDialogFragment : DialogFragment() {
    var binding: EditBinding? = null
    var onSubmit: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // Reassigning the modified attributes is what makes the full-width, wrap-content size take
        // effect.
        val lp = dialog?.window?.attributes
        lp?.width = AppContextHolder.getAppContext().resources.displayMetrics.widthPixels
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp

        dialog?.setOnKeyListener(InputKeyListener())

        val inflaterView = LayoutInflater.from(context).inflate(R.layout.dialog_input, null, false)
        // Every required child view must be present, otherwise the missing id is reported
        var missingId = R.id.et_password_confirm
        // Lookups run in order: confirm field, password field, submit label, then title, and
        // missingId names the first one not found. inputOne ends up as the confirm field and
        // inputTwo as the password field.
        val input_one = ViewFinder.findChildViewById<EditText>(R.id.et_password_confirm, inflaterView)
        if (input_one != null) {
            missingId = R.id.et_password
            val input_two = ViewFinder.findChildViewById<EditText>(R.id.et_password, inflaterView)
            if (input_two != null) {
                missingId = R.id.tv_ok
                val submit = ViewFinder.findChildViewById<TextView>(R.id.tv_ok, inflaterView)
                if (submit != null) {
                    missingId = R.id.tv_dialog_title
                    if ((ViewFinder.findChildViewById<TextView>(R.id.tv_dialog_title, inflaterView)) != null) {
                        val root = inflaterView as LinearLayout
                        binding = EditBinding(root, input_one, input_two, submit)
                        return root
                    }
                }
            }
        }
        val resourceName = inflaterView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Keeps the soft keyboard visible and focuses the password field on each resume; binding
        // must still be set here, as onCreateView ran first.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        binding!!.inputTwo.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppSettings.Accessor.instance
        if (TextUtils.isEmpty(AppSettings.getScreenPassword())) {
        }
        // Starts dimmed and disabled, matching what updateButtonState shows for empty fields.
        binding!!.submit.alpha = 0.4f
        binding!!.submit.isEnabled = false

        // The password field's watcher and the confirm field's watcher both just call
        // updateButtonState, so edits to either re-evaluate the button.
        val textWatcher = FirstFieldWatcher(this)
        binding!!.inputTwo.addTextChangedListener(textWatcher)
        val textWatcher2 = SecondFieldWatcher(this)
        binding!!.inputOne.addTextChangedListener(textWatcher2)
        val handler = ClickHandler(this, 5)
        binding!!.submit.setOnClickListener(handler)
    }

    /**
     * Enabled at full opacity only when both fields are non-empty; for example, password "ab" with
     * an empty confirm field leaves it disabled at 0.4 alpha.
     */
    fun updateButtonState() {
        val text1 = binding!!.inputOne.text.toString()
        val text2 = binding!!.inputTwo.text.toString()

        if (TextUtils.isEmpty(text2) || text2.isNotEmpty() != true
            || TextUtils.isEmpty(text1) || text1.isNotEmpty() != true
        ) {
            binding!!.submit.alpha = 0.4f
            binding!!.submit.isEnabled = false
        } else {
            binding!!.submit.alpha = 1f
            binding!!.submit.isEnabled = true
        }
    }
}
