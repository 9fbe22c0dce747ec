/*
 * Shows a non-cancelable, full-width dialog on a transparent window, built from the dialog_confirm
 * layout with two clickable labels and a message label. onCreateView inflates the layout, checks
 * each required child in turn and stores them in a ThreeTextBinding. onViewCreated then uses that
 * binding to build the message text and attach click listeners, and onDestroyView clears it. Key
 * events go to a ConfirmKeyListener.
 */
package ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.binding.ThreeTextBinding
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.ActivityClickListener
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.ActivityClickListener2
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.AppContextHolder
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.SpanUtils
import views.ViewFinder

class ConfirmDialogFragment : DialogFragment() {
    var binding: ThreeTextBinding? = null
    var onConfirm: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // The attributes are read, given the full screen width and a wrap-content height, then
        // assigned back so the window applies them; with no dialog every step is skipped.
        val lp = dialog?.window?.attributes
        lp?.width = AppContextHolder.getAppContext().resources.displayMetrics.widthPixels
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp

        dialog?.setOnKeyListener(ConfirmKeyListener())

        val inflaterView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null, false)
        // Every required child view must be present, otherwise the missing id is reported
        var missingId = R.id.tv_confirm
        // missingId moves forward before each lookup, so if tv_confirm is found but tv_cancel is
        // not, the exception names tv_cancel.
        val label_one = ViewFinder.findChildViewById<TextView>(R.id.tv_confirm, inflaterView)
        if (label_one != null) {
            missingId = R.id.tv_cancel
            val label_two = ViewFinder.findChildViewById<TextView>(R.id.tv_cancel, inflaterView)
            if (label_two != null) {
                missingId = R.id.tv_content
                val label_three = ViewFinder.findChildViewById<TextView>(R.id.tv_content, inflaterView)
                if (label_three != null) {
                    // The layout's root must be a LinearLayout, or this cast throws.
                    val root = inflaterView as LinearLayout
                    binding = ThreeTextBinding(root, label_one, label_two, label_three)
                    return root
                }
            }
        }
        val resourceName = inflaterView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops it holding destroyed views; onViewCreated relies on
        // onCreateView having set it first.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text is built as message, space, link text, space, suffix, with the underline flag
        // turned on after the link is appended.
        val utils = SpanUtils(binding!!.labelThree)
        utils.append(getString(R.string.confirm_dialog_message))
        utils.append(" ")
        utils.append(getString(R.string.confirm_dialog_link))
        utils.isUnderline = true // 下划线
        utils.append(" ")
        utils.append(getString(R.string.confirm_dialog_suffix))
        utils.applyLast()
        // The built text is only assigned when SpanUtils has a TextView to hand back.
        utils.textView?.let {
            it.text = utils.builder
        }
        // Both labels get listeners that hold this fragment, each with its own code.
        binding!!.labelOne.setOnClickListener(ActivityClickListener(this, 3))
        binding!!.labelTwo.setOnClickListener(ActivityClickListener2(this, 4))
    }
}
