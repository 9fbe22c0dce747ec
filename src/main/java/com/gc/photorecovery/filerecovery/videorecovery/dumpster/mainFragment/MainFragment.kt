/*
 * Fragment that inflates relative_item, checks that eight child views exist and wires click
 * listeners on two of them. bind looks up each ID in turn and throws a NullPointerException naming
 * the first missing one. Only icon, options, second, status and top go into RelativeItemBinding
 * with the root; first, third and title are checked and then dropped, so removing any of them from
 * the layout still breaks binding. inflateBinding feeds a freshly inflated view to bind.
 * bindListeners reads the stored binding, so it must run after the binding is set.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import basefragment.BaseFragment
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.ClickHandler
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.PreviewClickListener
import databinding.ConstantStatusBarBinding
import app.binding.RelativeItemBinding
import views.ViewFinder

class MainFragment : BaseFragment<RelativeItemBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * The order of the checks decides which ID the exception reports when several are missing;
         * for example, with both icon and title absent the message names icon.
         */
        fun bind(view: View): RelativeItemBinding {
            val first: View? = ViewFinder.findChildViewById(R.id.first, view)
            if (first == null) {
                val missingId: String = view.getResources().getResourceName(R.id.first)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // Validates the included layout; its binding is not kept
            ConstantStatusBarBinding.bind(first)
            val icon: ImageView? = ViewFinder.findChildViewById(R.id.icon, view)
            if (icon == null) {
                val missingId: String = view.getResources().getResourceName(R.id.icon)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val options: LinearLayout? = ViewFinder.findChildViewById(R.id.options, view)
            if (options == null) {
                val missingId: String = view.getResources().getResourceName(R.id.options)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val second: LinearLayout? = ViewFinder.findChildViewById(R.id.second, view)
            if (second == null) {
                val missingId: String = view.getResources().getResourceName(R.id.second)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val status: LinearLayout? = ViewFinder.findChildViewById(R.id.status, view)
            if (status == null) {
                val missingId: String = view.getResources().getResourceName(R.id.status)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val third: RecyclerView? = ViewFinder.findChildViewById(R.id.third, view)
            if (third == null) {
                val missingId: String = view.getResources().getResourceName(R.id.third)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val title: TextView? = ViewFinder.findChildViewById(R.id.title, view)
            if (title == null) {
                val missingId: String = view.getResources().getResourceName(R.id.title)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // top is typed as a plain View, so any widget with this ID satisfies the check.
            val top: View? = ViewFinder.findChildViewById(R.id.top, view)
            if (top == null) {
                val missingId: String = view.getResources().getResourceName(R.id.top)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return RelativeItemBinding(
                view as RelativeLayout, icon, options, second, status, top
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // No parent is given, so the root's layout params from XML are not resolved against one
        // here.
        val view = inflater.inflate(R.layout.relative_item, null, false)
        return bind(view)
    }

    /**
     * Makes options visible each time listeners are bound, then wires second with code 6 and icon
     * with code 2. The binding must be set first.
     */
    override fun bindListeners() {
        // Takes a local non-null copy, so the !! check runs once and throws here if the binding is
        // null.
        val binding = binding!!

        binding.options.visibility = View.VISIBLE
        binding.second.setOnClickListener(ClickHandler(this, 6))
        binding.icon.setOnClickListener(PreviewClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()
    }
}
