/*
 * Shows a dialog with a transparent window background and the dialog_loading layout. Whether back
 * or an outside touch cancels it comes from the optional "enable_cancel" argument. Showing and
 * dismissing both use state-loss-tolerant commits, so either can run after the host has saved its
 * state without throwing.
 */
package ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R

class CancelableDialogFragment : DialogFragment() {
    @JvmField
    var cancelable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoadingDialogTheme)
        // No arguments, or no "enable_cancel" key, means cancelable.
        cancelable = arguments?.getBoolean("enable_cancel", true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
        setCancelable(cancelable)
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        transaction.add(this, tag)
        // Commits allowing state loss, so showing after the state is saved does
        // not throw.
        return transaction.commitAllowingStateLoss()
    }

    /**
     * Same add-and-commit as the transaction overload, but the commit id is dropped.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Routed through the state-loss variant so dismissing after state save does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }
}
