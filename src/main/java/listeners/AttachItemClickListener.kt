/*
 * Handles a selection in the menu popup. It ignores position and text, so every entry starts
 * FeedbackActivity from the fragment's context. requireContext throws IllegalStateException if the
 * fragment is no longer attached when the selection arrives.
 */
package listeners

import android.content.Intent
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.FeedbackActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment.MainFragment
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * Selection in the main screen's menu popup; its one entry, feedback, opens FeedbackActivity.
 */
class AttachItemClickListener(private val fragment: MainFragment) : OnSelectListener {
    override fun onSelect(position: Int, text: String) {
        fragment.startActivity(Intent(fragment.requireContext(), FeedbackActivity::class.java))
    }
}
