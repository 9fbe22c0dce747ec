/*
 * Shows one media type as a paged list. initViews sets the title and back button, builds the
 * adapter with tap and long-press actions, and starts the first load. A scroll listener then calls
 * loadNextPage whenever the list reaches its bottom. pageLoading is the gate shared between the
 * listener and the loader. The adapter's own list also serves as the paging offset, so items must
 * only grow by appending.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.ItemAdapter
import com.bumptech.glide.Glide
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.model.MediaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * List of the device's media of one type (1 photos, 2 videos, 3 audio, from the "type" extra),
 * newest first, 20 at a time; a tap opens the preview.
 */
class MediaBaseActivity : BaseActivity<MediaBinding>() {
    /**
     * Typed by item only; it is set in initViews and is null before then.
     */
    var adapter: ItemAdapter<MediaModel, *>? = null

    /** True while a page is loading, and for good once the last page was read. */
    private var pageLoading = false

    /**
     * Read from the intent on every access; without a "type" extra it is 1, the photo list.
     */
    val mediaType: Int
        get() = intent.getIntExtra("type", 1)

    val mediaBinding: MediaBinding
        get() = binding

    companion object Launcher {
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, MediaBaseActivity::class.java).putExtra("type", type))
        }
    }

    override fun inflateBinding(): MediaBinding {
        val view = layoutInflater.inflate(R.layout.activity_media_base, null, false)
        val empty = view.findViewById<View>(R.id.empty_state)
        return MediaBinding(view, view.findViewById(R.id.media_back), view.findViewById(R.id.media_title),
            view.findViewById(R.id.media_list), EmptyStateBinding(empty, empty.findViewById(R.id.empty_text), empty.findViewById(R.id.empty_icon)))
    }

    override fun initViews() {
        // Any type other than 2 or 3, including 1, gets the image title.
        binding.title.setText(when (mediaType) { 2 -> R.string.text_type_video; 3 -> R.string.text_type_audio; else -> R.string.text_type_image })
        binding.back.setOnClickListener(ClickDispatcher(this, 1))
        val mediaAdapter = MediaAdapter()
        mediaAdapter.setOnItemClickListener(MediaItemClickHandler(this))
        // A long press on a row opens the file details.
        mediaAdapter.viewLongClickActions[R.id.media_row] = { _, _, _ ->
            startActivity(Intent(this, FileDetailsActivity::class.java))
            true
        }
        adapter = mediaAdapter
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = mediaAdapter
        // The next page is read when the list can scroll no further down.
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The flag stops a second load from starting while one runs or after paging has
                // ended.
                if (!pageLoading && !recyclerView.canScrollVertically(1)) loadNextPage()
            }
        })
        lifecycleScope.launch { mediaInitCoroutine() }
    }

    /** Appends the 20 items that follow the ones shown. */
    private fun loadNextPage() {
        val items = adapter?.items ?: return
        // An empty list has nothing to page after, so paging starts only once the list holds at
        // least one item.
        if (items.isEmpty()) return
        pageLoading = true
        lifecycleScope.launch {
            // The offset is the current count. With 40 items shown, the call reads 20 items
            // starting at 40, on the IO dispatcher.
            val more = withContext(Dispatchers.IO) { loadMediaData(items.size, 20) }
            val start = items.size
            items.addAll(more)
            adapter?.notifyItemRangeInserted(start, more.size)
            // An empty page leaves the flag true, which stops paging for the rest of this
            // activity's life.
            pageLoading = more.isEmpty()
        }
    }
}

/**
 * Hand-built binding for the screen; getRoot returns the inflated layout.
 */
class MediaBinding(
    private val root: View,
    val back: ImageView,
    val title: TextView,
    val list: RecyclerView,
    val emptyState: EmptyStateBinding
) : ViewBinding {
    override fun getRoot(): View = root
}

/** The "nothing here" view of the media list. */
class EmptyStateBinding(val root: View, val emptyText: TextView, val emptyIcon: ImageView)

/**
 * Looks up the row's icon and name once, when the row binding is created.
 */
class MediaItemBinding(private val root: View) : ViewBinding {
    val icon: ImageView = root.findViewById(R.id.media_icon)
    val name: TextView = root.findViewById(R.id.media_name)
    override fun getRoot(): View = root
}

/** One row per file: its thumbnail and name. */
class MediaAdapter : ItemAdapter<MediaModel, MediaItemBinding>() {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
        MediaItemBinding(inflater.inflate(R.layout.item_media, parent, false))

    override fun bind(binding: MediaItemBinding, item: MediaModel, position: Int) {
        binding.name.text = item.fileName
        // Glide loads the file path into the icon and shows the platform play icon when the load
        // fails.
        Glide.with(binding.icon).load(item.filePath).error(android.R.drawable.ic_media_play).into(binding.icon)
    }
}
