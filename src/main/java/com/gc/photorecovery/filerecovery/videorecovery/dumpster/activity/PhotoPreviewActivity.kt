/*
 * Shows a full-screen preview of the image whose path arrives in the "EXT_PATH" intent extra.
 * Glide loads it into photoView with a 300 ms cross-fade. If building the request throws, the
 * error is logged and the activity finishes before any buttons are wired. Otherwise the three
 * image views get their click listeners. The status bar is made transparent and then tinted with
 * the preview colour.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.ClickHandler
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.StatusBarUtils
import android.widget.RelativeLayout
import app.binding.PhotoBinding
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import logging.Logger

class PhotoPreviewActivity : BaseActivity<PhotoBinding>() {

    override fun inflateBinding(): PhotoBinding {
        val view = layoutInflater.inflate(R.layout.photo_preview, null, false)
        return PhotoBinding(view as RelativeLayout, view.findViewById(R.id.image_one), view.findViewById(R.id.image_two),
            view.findViewById(R.id.image_three), view.findViewById(R.id.photo_view))
    }

    override fun initViews() {
        Logger.log("预览图片" + imagePath)
        // Only exceptions thrown while the request is set up reach this catch; Glide reports
        // failures of the asynchronous load itself through its own callbacks instead.
        try {
            Glide.with(this@PhotoPreviewActivity)
                .load(imagePath)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.photoView)
        } catch (e: Exception) {
            // The image could not be loaded: the failure is logged and the screen closes.
            Logger.log("预览图片失败" + e.message)
            finish()
            // Returning here keeps the click listeners from being bound on a screen that is
            // already finishing.
            return
        }

        binding.imageOne.setOnClickListener(ClickHandler(this, 2))
        binding.imageTwo.setOnClickListener(PreviewClickListener(this, 0))
        binding.imageThree.setOnClickListener(ClickDispatcher(this, 2))
    }

    /**
     * Read from the intent on every access. A missing extra becomes an empty string, which is what
     * gets logged and handed to Glide.
     */
    val imagePath: String
        get() = intent.getStringExtra("EXT_PATH") ?: ""

    override fun configureSystemUi() {
        super.configureSystemUi()
        // Transparency is applied first, so the colour set next is the one that stays on the
        // status bar.
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setStatusBarColor(this,
            ContextCompat.getColor(this, R.color.preview_status_bar)
        )
    }

}
