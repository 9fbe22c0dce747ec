/*
 * Drives the subscription guide and details screens in Robolectric, with purchases fed in through
 * BillingClient.setTestPurchases. Each test launches a screen and clicks a button. It then steps
 * the main looper task by task to see the loading dialog come and go, and reads the outcome from
 * the latest toast, the finishing state, the next started activity and the
 * AndroidUtils.argumentsChecked flag. The PurchaseManager singleton, the test purchases and that
 * flag live for the whole process, so reset clears them before and after every test. Footer links
 * are checked by clicking their spans and reading the url each one hands to WebActivity.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.util.AndroidUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseManager
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration

/** The subscription guide and details screens through the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before @After
    fun reset() {
        // Sets the private static field instance to null by reflection, so no PurchaseManager from
        // an earlier test carries over into the next screen.
        PurchaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BillingClient.setTestPurchases(emptyList())
        AndroidUtils.argumentsChecked = false
    }

    /**
     * setup() runs create, start and resume; the idle afterwards runs whatever those steps posted
     * before the test looks at the screen.
     */
    private fun <T : Activity> launch(c: Class<T>) = Robolectric.buildActivity(c).setup().get().also { looper.idle() }
    /**
     * Takes the next started intent off the shadow's queue, or null when nothing was started since
     * the last call.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity

    /** Runs the main looper task by task (then past the app's delays); true if the loading dialog was on screen at some point. */
    private fun loadingShownWhileIdling(a: AppCompatActivity): Boolean {
        var seen = false
        // Checking after every single task matters: one plain idle() could add and remove the
        // loading dialog in a single call, and the test would never see it.
        while (!looper.isIdle) {
            looper.runOneTask()
            if (a.supportFragmentManager.findFragmentByTag("dialog_loading") != null) seen = true
        }
        // isIdle does not count tasks scheduled for later, so the clock is moved on one second to
        // run those as well.
        looper.idleFor(Duration.ofSeconds(1))
        return seen
    }

    /** Clicks each link span of the footer text; returns the urls of the pages opened. */
    private fun clickLinks(a: Activity, textId: Int): List<String?> {
        val text = a.findViewById<TextView>(textId)
        val spanned = text.text as Spanned
        // Sorting by span start makes the result follow the order of the links in the text, not
        // the order getSpans returns.
        return spanned.getSpans(0, spanned.length, ClickableSpan::class.java).sortedBy { spanned.getSpanStart(it) }.map {
            it.onClick(text)
            // Each click must start WebActivity, and its url extra is what the list collects.
            next(a).also { i -> assertEquals(WebActivity::class.java.name, i.component!!.className) }.getStringExtra("url")
        }
    }

    @Test
    fun guideSubscribeUnpaidEndsCancelledThenContinueGoesToMain() {
        val guide = launch(SubscriptionGuideActivity::class.java)
        // With no test purchase set, subscribing shows the loading dialog and then ends with
        // nothing bought: the flag stays false, the guide stays open and no screen starts.
        guide.findViewById<View>(R.id.tv_second).performClick()
        assertTrue(loadingShownWhileIdling(guide))
        assertNull(guide.supportFragmentManager.findFragmentByTag("dialog_loading"))
        assertFalse(AndroidUtils.argumentsChecked)
        assertFalse(guide.isFinishing)
        assertNull(next(guide))

        assertEquals(listOf("https://app.example/fr_terms.html", "https://app.example/fr_privacy.html"), clickLinks(guide, R.id.tv_first))

        // ll_first is the way past the guide: it starts MainActivity even though nothing was
        // bought.
        guide.findViewById<View>(R.id.ll_first).performClick()
        assertEquals(MainActivity::class.java.name, next(guide).component!!.className)
    }

    @Test
    fun detailsRestoreWithoutPurchaseShowsTipThenWithPurchaseMakesVip() {
        val details = launch(SubscriptionDetailsActivity::class.java)
        val restore = details.findViewById<View>(R.id.restore_button)
        // The first restore runs with no purchases: the tip toast appears and the screen stays
        // open.
        restore.performClick()
        assertTrue(loadingShownWhileIdling(details))
        assertNull(details.supportFragmentManager.findFragmentByTag("dialog_loading"))
        assertEquals(details.getString(R.string.text_gc_restore_tips), ShadowToast.getTextOfLatestToast())
        assertFalse(AndroidUtils.argumentsChecked)
        assertFalse(details.isFinishing)
        assertEquals(listOf("https://app-site.example/fr_terms.html", "https://app-site.example/fr_privacy.html"),
            clickLinks(details, R.id.title_text))

        // One purchase with purchaseState 1 and not yet acknowledged. The second restore finds it,
        // sets argumentsChecked, shows the restored toast and finishes the screen.
        BillingClient.setTestPurchases(listOf(Purchase(
            """{"productId":"gc_sub_week001","purchaseToken":"t2","purchaseState":1,"acknowledged":false}""", "sig")))
        restore.performClick()
        assertTrue(loadingShownWhileIdling(details))
        assertTrue(AndroidUtils.argumentsChecked)
        assertNull(details.supportFragmentManager.findFragmentByTag("dialog_loading"))
        assertEquals(details.getString(R.string.text_gc_toast_purchase_restore), ShadowToast.getTextOfLatestToast())
        assertTrue(details.isFinishing)
    }
}
