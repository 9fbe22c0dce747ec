/*
 * Starts WebActivity the way the app does, from SettingActivity through WebActivity.Launcher, then
 * builds it from the intent that call started. Page events are fired by hand on the WebView
 * shadow's clients to check the progress bar and the toolbar title. The network test sets up the
 * ConnectivityManager shadow before the page is opened.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.views.DevWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Web page: started by its Launcher with a title and an address. */
@RunWith(RobolectricTestRunner::class)
class WebTest {
    private val url = "https://app.example/help.html"

    /**
     * Holds the three views every test reads, looked up once after the activity is set up.
     */
    private class Page(activity: WebActivity) {
        val toolbar: Toolbar = activity.findViewById(R.id.toolbar)
        val progress: ProgressBar = activity.findViewById(R.id.web_progress)
        val webView: DevWebView = activity.findViewById(R.id.web_view)
    }

    /** Starts the page the way the app does: WebActivity.Launcher from one of its screens. */
    private fun open(title: String?): Pair<WebActivity, Page> {
        val from = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The started intent is taken from the SettingActivity shadow, so the title and url reach
        // WebActivity exactly as Launcher packed them.
        WebActivity.Launcher.start(from, title, url)
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        return web to Page(web)
    }

    @Test
    fun pageLoadsTheAddressUnderItsTitle() {
        val (activity, b) = open("Help")
        assertEquals("Help", b.toolbar.title.toString())
        val web = shadowOf(b.webView)
        assertEquals(url, web.lastLoadedUrl)
        assertEquals(View.VISIBLE, b.webView.visibility)

        // Robolectric's WebView loads nothing, so the page lifecycle is driven by calling the
        // clients WebActivity installed.
        web.webViewClient.onPageStarted(b.webView, url, null)
        web.webChromeClient.onProgressChanged(b.webView, 40)
        assertEquals(View.VISIBLE, b.progress.visibility)
        assertEquals(40, b.progress.progress)
        // A title from the page arrives before the finish, yet the toolbar keeps the one passed to
        // Launcher.
        web.webChromeClient.onReceivedTitle(b.webView, "Other")
        web.webViewClient.onPageFinished(b.webView, url)
        assertEquals(View.GONE, b.progress.visibility)
        assertEquals("Help", b.toolbar.title.toString()) // a passed title is kept

        val toolbar = b.toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pageTitleShowsWhenNonePassed() {
        val (_, b) = open(null)
        // With a null title passed, the toolbar may hold either null or an empty title; both count
        // as empty here.
        assertEquals("", b.toolbar.title?.toString() ?: "")
        // Feeds back whatever title the shadow WebView reports, which the last assertion requires
        // to be non-empty.
        shadowOf(b.webView).webChromeClient.onReceivedTitle(b.webView, b.webView.title)
        assertEquals(b.webView.title, b.toolbar.title.toString())
        assertTrue(b.toolbar.title.isNotEmpty())
    }

    @Test
    fun pageIsHiddenWithoutWifiOrCellNetwork() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A network whose only transport is Ethernet is treated like no network: the page is
        // hidden.
        val ethernetOnly = ShadowNetworkCapabilities.newInstance()
        shadowOf(ethernetOnly).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ethernetOnly)
        assertEquals(View.GONE, open("Help").second.webView.visibility)

        shadowOf(cm).setActiveNetworkInfo(null) // offline
        val (_, b) = open("Help")
        assertEquals(View.GONE, b.webView.visibility)
        // Hiding the WebView does not stop the load: the url is still requested.
        assertEquals(url, shadowOf(b.webView).lastLoadedUrl) // the load was still asked for
    }
}
