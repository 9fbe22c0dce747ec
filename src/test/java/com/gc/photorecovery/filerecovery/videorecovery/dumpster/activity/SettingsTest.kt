package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Settings (job 8): each row starts one screen with its extras; back closes. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun eachRowStartsItsScreenAndBackCloses() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        fun tap(id: Int): Intent {
            activity.findViewById<View>(id).performClick()
            ShadowLooper.idleMainLooper()
            return shadow.nextStartedActivity
        }

        val contact = tap(R.id.section_one)
        assertEquals(FeedbackActivity::class.java.name, contact.component?.className)
        assertEquals("", contact.getStringExtra("from"))

        val privacy = tap(R.id.section_two)
        assertEquals(WebActivity::class.java.name, privacy.component?.className)
        assertEquals(activity.getString(R.string.text_agreement), privacy.getStringExtra("title"))
        assertTrue(privacy.getStringExtra("url")!!.endsWith("privacy.html"))

        val terms = tap(R.id.section_three)
        assertEquals(WebActivity::class.java.name, terms.component?.className)
        assertEquals(activity.getString(R.string.terms_of_use), terms.getStringExtra("title"))
        assertTrue(terms.getStringExtra("url")!!.endsWith("terms.html"))

        val chooser = tap(R.id.section_four)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(activity.getString(R.string.text_share_app), share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(share.hasExtra(Intent.EXTRA_TEXT))
        assertNull(shadow.nextStartedActivity)

        val toolbar = activity.binding.appBar.toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
