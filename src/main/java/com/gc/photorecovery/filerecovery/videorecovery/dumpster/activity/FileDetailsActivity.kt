/*
 * File details screen that binds its layout by hand and sets up a toolbar with a title, a return
 * icon and a navigation listener. initViews reads binding.toolbarBinding, which inflateBinding
 * builds from the include_toolbar view, and inflateBinding throws NullPointerException naming that
 * ID when the view is absent.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import app.binding.AppBarBinding
import app.binding.ToolbarContainerBinding

class FileDetailsActivity : BaseActivity<ToolbarContainerBinding>() {
    companion object {
        const val defaultCode = 0
    }

    // Binds the layout's toolbar; fails if it is missing
    @SuppressLint("InflateParams")
    override fun inflateBinding(): ToolbarContainerBinding {
        val view = layoutInflater.inflate(R.layout.activity_file_details, null, false)
        val toolbarView = view.findViewById<View>(R.id.include_toolbar)
        if (toolbarView == null) {
            val resourceName = view.resources.getResourceName(R.id.include_toolbar)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val toolbarBinding = AppBarBinding.bind(toolbarView)
        // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
        return ToolbarContainerBinding(view as LinearLayout, toolbarBinding)
    }

    override fun initViews() {
        binding.toolbarBinding.toolbar.title = resources.getString(R.string.file_details)
        // A zero inset removes the extra gap between the navigation icon and the title.
        binding.toolbarBinding.toolbar.setContentInsetStartWithNavigation(defaultCode)
        binding.toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_return)
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(ActivityClickListener(this, 0))
    }

}
