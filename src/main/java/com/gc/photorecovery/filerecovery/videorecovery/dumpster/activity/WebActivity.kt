/*
 * Shows a web page in the app under a toolbar with a loading bar. Launcher.start passes a title
 * and url as extras. onCreate builds the binding by hand and sets up the toolbar. It attaches a
 * chrome client that drives the progress bar and fills in a blank title, and a page client that
 * shows the bar only while a page loads. It then loads the url, and hides the web view when no
 * Wi-Fi or cellular network is active. onKeyDown swallows the back key.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.ClickHandler
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.StatusBarUtils
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.views.DevWebView
import app.binding.AppBarBinding
import app.binding.WebBinding
import views.ViewFinder

/**
 * 网址相关界面
 */
class WebActivity :AppCompatActivity() {
    /**
     * Set once in onCreate after all required views are found; every later access relies on that
     * having succeeded.
     */
    private lateinit var viewBinding: WebBinding
    /**
     * Read from the intent in onCreate; stays null when no url extra was given, and then no page
     * is loaded.
     */
    private var url:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setLightStatusBar(true, this)
        StatusBarUtils.setLightNavigationBar(true, this);
        // Assignment replaces all decor view system UI flags with just these two, dropping any
        // flags set before it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.status_bar_white))

        val view = layoutInflater.inflate(R.layout.activity_web, null, false)
        // 记录当前查找的控件ID，缺失时用于报错
        var id = R.id.include_toolbar
        // The included toolbar is bound through its own AppBarBinding; the progress bar and web
        // view are then looked up only if the previous view was found.
        val appBarView = ViewFinder.findChildViewById<View>(R.id.include_toolbar, view)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            id = R.id.web_progress
            val progress = ViewFinder.findChildViewById(R.id.web_progress, view) as ProgressBar?
            if (progress != null) {
                id = R.id.web_view
                val webView = ViewFinder.findChildViewById(R.id.web_view, view) as DevWebView?
                if (webView != null) {
                    viewBinding = WebBinding(view as RelativeLayout, appBar, progress, webView)
                    setContentView(viewBinding.root)
                    // Falls back to an empty title so onReceivedTitle below can replace it with
                    // the page's title.
                    title = intent?.getStringExtra("title") ?: ""
                    this@WebActivity.url = intent?.getStringExtra("url")
                    intent?.getStringExtra("id")

                    // Removes the gap between the navigation icon and the title.
                    viewBinding.appBar.toolbar.setContentInsetStartWithNavigation(0)
                    viewBinding.appBar.toolbar.setTitle(title)
                    viewBinding.appBar.toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_ios_new_black_24)
                    viewBinding.appBar.toolbar.setNavigationOnClickListener(ClickHandler(this, 4))
                    val client: WebChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            super.onProgressChanged(view, newProgress)
                            // Progress goes from 0 to 100 and maps straight onto the progress bar.
                            viewBinding.progress.setProgress(newProgress)
                        }

                        override fun onReceivedTitle(view: WebView?, title: String?) {
                            super.onReceivedTitle(view, title)
                            // Only fills in a title when none was supplied; it takes the WebView's
                            // current title rather than the callback argument, and an explicit
                            // title from the launcher always wins.
                            if (getTitle().isNullOrBlank()) {
                                setTitle(view?.title ?: "")
                                viewBinding.appBar.toolbar.setTitle(getTitle())
                            }
                        }

                        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                            super.onShowCustomView(view, callback)
                            // Reporting the custom view as hidden right after it is offered means
                            // fullscreen content such as video is dismissed at once and never
                            // shown.
                            callback?.onCustomViewHidden()
                        }
                    }
                    viewBinding.webView.setWebChromeClient(client)
                    val webViewClient: WebViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // The bar is shown on each page start and hidden on finish, so
                            // redirects and link clicks show it again.
                            viewBinding.progress.visibility = View.GONE
                        }

                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            super.onPageStarted(view, url, favicon)
                            viewBinding.progress.visibility = View.VISIBLE
                        }
                    }
                    viewBinding.webView.setWebViewClient(webViewClient)
                    viewBinding.webView.requestFocus(View.FOCUS_DOWN)
                    viewBinding.webView.getSettings().setDisplayZoomControls(false)
                    // url is a mutable property, so Kotlin cannot smart-cast it and needs the
                    // assertion even after this null check.
                    if (url != null) {
                        viewBinding.webView.loadUrl(url!!)
                        viewBinding.webView.requestFocus()
                    }
                    // Checked once at creation and never again; the page is already loading, so
                    // this only controls whether the web view is visible.
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
                    // Only Wi-Fi and cellular transports count, so a network offering only
                    // Ethernet transport hides the web view too.
                    val hasNetwork = network != null && networkCapabilities != null && (networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    if (hasNetwork) {
                        viewBinding.webView.visibility = View.VISIBLE
                    } else {
                        viewBinding.webView.visibility = View.GONE
                    }
                    // Returning skips the missing-view error below, which is reached only when one
                    // of the three lookups failed.
                    return
                }
            }
        }
        // id names the lookup that failed, for example R.id.web_view when the progress bar was
        // found but the web view was not.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * 启动器主体
     */
    companion object Launcher {
        /**
         * 启动指定项
         * @param context 调用者
         * @param title 标题
         * @param url 网址
         */
        fun start(context: BaseActivity<*>, title: String?, url: String?) {
            // Intent
            val intent = Intent(context, WebActivity::class.java)
            // A null title or url is stored as a null extra, which onCreate reads back as an empty
            // title and no page load.
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            intent.putExtra("id", "")
            // 启动调用
            context.startActivity(intent)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back key presses are consumed here and never reach the default handling in super.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
