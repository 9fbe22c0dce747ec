/*
 * Fragment that inflates image_list, binds four required child views and gives each a click
 * listener carrying an integer code. bind is a hand-written view binding: it looks up each ID in
 * turn and fails fast with a NullPointerException naming the first missing resource, then casts
 * the root to LinearLayout. inflateBinding calls bind on a freshly inflated view, and
 * bindListeners needs the resulting binding to be set before it runs.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import basefragment.BaseFragment
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.ActivityClickListener
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.ActivityClickListener2
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.ClickDispatcher
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.MultiActionClickListener
import app.binding.ImageListBinding
import views.ViewFinder

class FileTypeAdapter : BaseFragment<ImageListBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0

        fun bind(view: View): ImageListBinding {
            val image: ImageView? = ViewFinder.findChildViewById(R.id.image, view)
            if (image == null) {
                // getResourceName yields the full package:type/entry name, so the message
                // identifies the exact ID.
                val missingId: String = view.getResources().getResourceName(R.id.image)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val section_one: LinearLayout? = ViewFinder.findChildViewById(R.id.section_one, view)
            if (section_one == null) {
                val missingId: String = view.getResources().getResourceName(R.id.section_one)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val section_two: LinearLayout? = ViewFinder.findChildViewById(R.id.section_two, view)
            if (section_two == null) {
                val missingId: String = view.getResources().getResourceName(R.id.section_two)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val status: LinearLayout? = ViewFinder.findChildViewById(R.id.status, view)
            if (status == null) {
                val missingId: String = view.getResources().getResourceName(R.id.status)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return ImageListBinding(view as LinearLayout, image, section_one, section_two, status)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // Inflated without a parent, so the root's layout params are not resolved here and the
        // view is not attached.
        val view = inflater.inflate(R.layout.image_list, null, false)
        return bind(view)
    }

    /**
     * Each binding!! throws if the binding is null. Code 4 goes to two different listener classes,
     * one on sectionTwo and one on status.
     */
    override fun bindListeners() {
        binding!!.image.setOnClickListener(
            ClickDispatcher(
                this,
                3
            )
        )
        binding!!.sectionTwo.setOnClickListener(MultiActionClickListener(this, 4))
        binding!!.status.setOnClickListener(
            ActivityClickListener(
                this,
                4
            )
        )
        binding!!.sectionOne.setOnClickListener(
            ActivityClickListener2(
                this,
                5
            )
        )
    }
}
