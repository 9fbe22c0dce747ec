/*
 * Tests the screen lock switch of the password settings screen, which depends on the subscription
 * state kept by PurchaseManager. The manager singleton, BillingClient's test purchases and
 * AndroidUtils.argumentsChecked are cleared before and after each test, so one test's subscription
 * never leaks into another. Without a purchase, the switch opens the subscription guide and stays
 * off. With a weekly purchase in place, the switch opens the password dialog instead. Only two
 * matching entries store the password, set ispOpenScreen and check the switch.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.os.Looper
import android.view.View
import app.consent.AppSettings
import app.util.AndroidUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseManager
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.dialog.InputDialogFragment

/** The lock switch of the password setting screen, gated by the VIP flag. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    /**
     * A getter, so each use goes through PreferenceHelper.getInstance() again.
     */
    private val prefs get() = PreferenceHelper.getInstance()

    @Before @After
    fun reset() {
        // instance is a static field, since set is given no receiver; clearing it means a manager
        // from an earlier test is not reached through it.
        PurchaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BillingClient.setTestPurchases(emptyList())
        AndroidUtils.argumentsChecked = false
    }

    private fun launch() = Robolectric.buildActivity(PasswordSettingActivity::class.java).setup().get()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun notSubscribedOpensGuideAndSwitchStaysOff() {
        val activity = launch()
        val toggle = activity.findViewById<SwitchMaterial>(R.id.toggle)
        assertFalse(toggle.isChecked)
        toggle.performClick()
        idle()
        assertEquals(SubscriptionGuideActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(toggle.isChecked)
        // The default passed is true, so reading false shows the preference was written false, not
        // just left absent.
        assertFalse(prefs.getBoolean("ispOpenScreen", true))
        assertNull(activity.supportFragmentManager.findFragmentByTag("showDialogPasswordSettingFragment"))
    }

    @Test
    fun subscribedSetsPasswordOnlyWhenFieldsMatch() {
        // A bought, unacknowledged weekly subscription; the app's start-of-billing sync acknowledges it and sets VIP.
        BillingClient.setTestPurchases(listOf(Purchase(
            """{"productId":"gc_sub_week001","purchaseToken":"t1","purchaseState":1,"acknowledged":false}""", "sig")))
        // Creating the manager starts the billing sync and idle lets it run; argumentsChecked
        // turning true is what the test takes as proof that the sync finished.
        PurchaseManager.getInstance()
        idle()
        assertTrue(AndroidUtils.argumentsChecked)

        val activity = launch()
        val toggle = activity.findViewById<SwitchMaterial>(R.id.toggle)
        val content = activity.findViewById<View>(R.id.content)
        toggle.performClick()
        idle()
        // null shows the toggle started no screen, unlike the unsubscribed case.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(toggle.isChecked)
        val dialog = activity.supportFragmentManager.findFragmentByTag("showDialogPasswordSettingFragment") as InputDialogFragment
        val b = dialog.binding!!
        // With both fields empty, submit starts disabled.
        assertFalse(b.submit.isEnabled)

        b.inputOne.setText("1234")
        // The two entries differ only in digit order, so submit is enabled, but the stored
        // password stays empty and the dialog stays open.
        b.inputTwo.setText("1243")
        assertTrue(b.submit.isEnabled)
        b.submit.performClick()
        idle()
        assertEquals("", AppSettings.getScreenPassword())
        assertFalse(toggle.isChecked)
        assertTrue(dialog.isAdded)

        b.inputTwo.setText("1234")
        b.submit.performClick()
        idle()
        assertEquals("1234", AppSettings.getScreenPassword())
        assertTrue(toggle.isChecked)
        // The default passed is false, so reading true proves the preference was written.
        assertTrue(prefs.getBoolean("ispOpenScreen", false))
        assertEquals(View.VISIBLE, content.visibility)
        assertNull(activity.supportFragmentManager.findFragmentByTag("showDialogPasswordSettingFragment"))

        // The switch shows the stored state on the next launch; turning it off is kept.
        val again = launch()
        val toggle2 = again.findViewById<SwitchMaterial>(R.id.toggle)
        assertTrue(toggle2.isChecked)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.content).visibility)
        toggle2.performClick()
        // The default passed is true, so reading false shows that turning the switch off wrote
        // false.
        assertFalse(prefs.getBoolean("ispOpenScreen", true))
        // Change password: content opens the same dialog.
        again.findViewById<View>(R.id.content).performClick()
        idle()
        assertNotNull(again.supportFragmentManager.findFragmentByTag("showDialogPasswordSettingFragment"))
    }
}
