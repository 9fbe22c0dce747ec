/*
 * Previews a single video given by path. The path arrives as the EXT_PATH intent extra. initViews
 * builds an ExoPlayer for it, hands it to the player view and starts playback, then attaches the
 * playback listener and the three button handlers. inflateBinding supplies the binding that
 * initViews reads. onDestroy releases the player only if it was ever created.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.StatusBarUtils
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import app.binding.PlayerBinding
import logging.Logger
import views.ViewFinder

class VideoPreviewActivity : BaseActivity<PlayerBinding>() {
    /**
     * Assigned only inside initViews; if setup throws before the builder returns it stays
     * unassigned, which is why onDestroy checks isInitialized.
     */
    lateinit var player: SimpleExoPlayer
    override fun initViews() {
        try {
            // Buttons two and three start at 30% opacity and disabled, so their click listeners
            // set at the end do not fire while in this state.
            binding.controlsTwo.visibility = View.VISIBLE
            binding.imageThree.alpha = 0.3f
            binding.imageTwo.alpha = 0.3f
            binding.imageThree.isEnabled = false
            binding.imageTwo.isEnabled = false
            // The track selector is passed to the builder below, so the player picks tracks
            // through it.
            val trackSelector = DefaultTrackSelector(this)
            //创建一个RenderersFactory对象
            val renderersFactory = DefaultRenderersFactory(this)
            //创建一个ExoPlayer对象
            player = SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).build()
            //设置Player给View使用
            binding.playerView.player = player
            //创建一个Factory对象
            val userAgent = Util.getUserAgent(this, "ExoPlayerDemo")
            val mediaDataSourceFactory = DefaultDataSourceFactory(this, userAgent)
            //创建一个MediaSource对象
            Logger.log("预览视频" + videoPath)
            // With no extra, videoPath is empty and Uri.parse still returns a Uri; any failure shows
            // up later, during playback.
            val mediaItem = MediaItem.fromUri(Uri.parse(videoPath))
            // A progressive source reads the media as one stream through the data source factory,
            // which handles local file and content URIs as well as network ones.
            val mediaSourceProgressFactory = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
            val mediaSource = mediaSourceProgressFactory.createMediaSource(mediaItem)
            //设置前面创建的MediaSource
            player.setMediaSource(mediaSource)
            //准备播放
            player.prepare()
            //开始播放
            player.play()
        } catch (e: Exception) {
            // The player could not be set up: the failure is logged and the screen closes.
            Logger.log("播放失败" + e.message)
            // Returning keeps the listener and click setup below from running against a player
            // that may be unassigned or half built.
            finish()
            return
        }
        // Listeners are attached only after playback was started without an exception.
        player.addListener(VideoPlayerListener(this))
        binding.imageOne.setOnClickListener(MultiActionClickListener(this, 3))
        binding.imageTwo.setOnClickListener(ActivityClickListener(this, 2))
        binding.imageThree.setOnClickListener(ActivityClickListener2(this, 3))
    }
    /**
     * Re-reads the intent extra on every access instead of caching it.
     */
    val videoPath: String
        get() {
            val path = intent.getStringExtra("EXT_PATH")
            return path ?: ""
        }
    override fun configureSystemUi() {
        super.configureSystemUi()
// 透明状态和导航栏
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.preview_status_bar))
    }
    /**
     * Inflates without a parent and looks the six views up in a fixed nested order, so the first
     * missing one ends the chain; if image_two is absent, id still holds R.id.image_two and the
     * thrown message names that resource.
     */
    override fun inflateBinding(): PlayerBinding {
        val view = layoutInflater.inflate(R.layout.activity_video_preview, null, false)
        // 记录当前查找的控件ID，缺失时用于报错
        var id = R.id.image_one
        val imageOne = ViewFinder.findChildViewById(R.id.image_one, view) as ImageView?
        if (imageOne != null) {
            id = R.id.image_two
            val imageTwo = ViewFinder.findChildViewById(R.id.image_two, view) as ImageView?
            if (imageTwo != null) {
                id = R.id.image_three
                val imageThree = ViewFinder.findChildViewById(R.id.image_three, view) as ImageView?
                if (imageThree != null) {
                    id = R.id.player_view
                    val playerView = ViewFinder.findChildViewById(R.id.player_view, view) as PlayerView?
                    if (playerView != null) {
                        id = R.id.rl_error
                        val layoutOne = ViewFinder.findChildViewById(R.id.rl_error, view) as RelativeLayout?
                        if (layoutOne != null) {
                            id = R.id.rl_loading
                            val layoutTwo = ViewFinder.findChildViewById(R.id.rl_loading, view) as RelativeLayout?
                            if (layoutTwo != null) {
                                // The layout root must be a RelativeLayout, otherwise this cast
                                // throws.
                                return PlayerBinding(view as RelativeLayout, imageOne, imageTwo, imageThree, playerView,
                                    layoutOne, layoutTwo)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Guards against initViews having failed before the player was assigned.
        if (::player.isInitialized) player.release()
    }
}
