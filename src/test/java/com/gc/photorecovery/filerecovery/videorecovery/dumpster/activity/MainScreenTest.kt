/*
 * Builds the main screen and takes the root views of its two fragments: one holds the file type
 * tiles, the other the section bar with the filter opener and the menu icon. It first checks that
 * every tap target is laid out at full size and unclipped, since performClick would still work on
 * a hidden or zero-size view. Each tile's click is then checked through the intent Robolectric
 * records, and the menu's list popup must hold only Feedback.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Intent
import android.graphics.Rect
import android.view.View
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.dialog.CustomPartShadowPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow

/** The main screen's tiles, on screen, open settings and the three media lists; the filter opener opens the
 *  filter popup; the menu's feedback entry opens feedback. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun tilesAndMenuOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tiles = activity.supportFragmentManager.findFragmentById(R.id.main_file_types)!!.requireView()
        val sections = activity.supportFragmentManager.findFragmentById(R.id.main_sections)!!.requireView()
        // The filter opener and the four tiles are whole on screen.
        val filter = sections.findViewById<View>(R.id.second)
        // The filter opener is looked up in the sections fragment and the four tiles in the tiles
        // fragment, because each id is resolved only within its own fragment's view.
        for (view in listOf(filter) + listOf(R.id.image, R.id.section_two, R.id.status, R.id.section_one).map { tiles.findViewById<View>(it) }) {
            // getGlobalVisibleRect fills shown with the visible part; if a 200x100 tile were half
            // clipped, shown would be 100x100 and the size match would fail.
            val shown = Rect()
            assertTrue("${view.resources.getResourceEntryName(view.id)} ${view.width}x${view.height} shows $shown",
                view.getGlobalVisibleRect(shown) && view.width > 0 && view.height > 0 &&
                shown.width() == view.width && shown.height() == view.height)
        }
        filter.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing && popup.contentView is CustomPartShadowPopupView)
        // Dismissed before the tiles are tapped, so the later checks start from the plain screen.
        popup.dismiss()

        // Each tap takes the next recorded started intent off the queue, so every tapped view must
        // start its own activity for the checks to pair up.
        fun tap(view: View): Intent {
            view.performClick()
            return shadowOf(activity).nextStartedActivity
        }

        assertEquals(SettingActivity::class.java.name, tap(tiles.findViewById(R.id.image)).component!!.className)
        // MediaBaseActivity reads its type from the "type" extra: 1 photos, 2 videos, 3 audio.
        for ((id, type) in listOf(R.id.section_two to 1, R.id.status to 2, R.id.section_one to 3)) {
            val intent = tap(tiles.findViewById(id))
            assertEquals(MediaBaseActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getIntExtra("type", -1))
        }

        sections.findViewById<View>(R.id.icon).performClick()
        val menu = ShadowListPopupWindow.getLatestListPopupWindow()
        // All adapter items are compared as one list, so an extra or a missing menu entry fails
        // here.
        assertEquals(listOf("Feedback"), (0 until menu.listView!!.adapter.count).map { menu.listView!!.adapter.getItem(it) })
        menu.performItemClick(0)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
