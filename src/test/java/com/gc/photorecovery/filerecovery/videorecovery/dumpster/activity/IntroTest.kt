/*
 * Drives the intro screen through its three pages by clicking the next label, checking the page
 * counter and which of next and skip is visible on each page. Skipping from the last page must
 * start the main screen and set the isAppDescGuided preference. That preference is checked false
 * first, so the click is shown to be what sets it.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.View
import android.widget.TextView
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Three intro pages with "n / 3", next on tab_one, skip on the last page to the main screen. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    @Test
    fun nextThroughThreePagesThenSkipToMain() {
        // setup() takes the activity through create, start and resume, so its views exist and
        // accept clicks.
        val activity = Robolectric.buildActivity(IntroductoryPageActivity::class.java).setup().get()
        val next = activity.findViewById<TextView>(R.id.tab_one)
        val count = activity.findViewById<TextView>(R.id.tab_two)
        val skip = activity.findViewById<TextView>(R.id.tab_three)
        assertEquals("1 / 3", count.text.toString())
        next.performClick()
        assertEquals("2 / 3", count.text.toString())
        // On page two skip is still hidden; it only appears on page three, where next is hidden in
        // its place.
        assertEquals(View.GONE, skip.visibility)
        next.performClick()
        assertEquals("3 / 3", count.text.toString())
        assertEquals(View.VISIBLE, skip.visibility)
        assertEquals(View.GONE, next.visibility)

        assertFalse(PreferenceHelper.getInstance().getBoolean("isAppDescGuided", false))
        skip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(PreferenceHelper.getInstance().getBoolean("isAppDescGuided", false))
    }
}
