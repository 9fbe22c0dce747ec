/*
 * Shows a three-page introduction in a ViewPager whose pages are inflated from fixed layouts.
 * inflateBinding builds the TabsBinding by hand, looking up each required view and failing on the
 * first one that is missing. initViews then attaches the adapter, the click actions on tabOne and
 * tabThree, and the page-change listener that updates the header. The back key does not close this
 * screen.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.TabsBinding
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.setClickWithTrigger
import analytics.EventLogger
import logging.Logger
import views.ViewFinder

class IntroductoryPageActivity : BaseActivity<TabsBinding>() {

    lateinit var pagerAdapter: IntroPagerAdapter

    /**
     * start always puts the constant 0 as the "from" extra.
     */
    companion object IntroductoryPageLauncher {
        const val fromSource: Int = 0

        fun start(context: Context) {
            val intent = Intent(context, IntroductoryPageActivity::class.java)
            intent.putExtra("from", fromSource)
            context.startActivity(intent)
        }
    }

    override fun inflateBinding(): TabsBinding {
        // The root of activity_introductory_page must be a LinearLayout, or the cast when the
        // binding is built throws.
        val root = layoutInflater.inflate(R.layout.activity_introductory_page, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.tab_one
        // Views are checked in the order tab_one, tab_two, tab_three, pager, and missingId moves
        // ahead before each lookup. If tab_three is absent, for example, the error names tab_three
        // and pager is never looked up.
        val tabOne = ViewFinder.findChildViewById<View>(R.id.tab_one, root) as TextView?
        if (tabOne != null) {
            missingId = R.id.tab_two
            val tabTwo = ViewFinder.findChildViewById<View>(R.id.tab_two, root) as TextView?
            if (tabTwo != null) {
                missingId = R.id.tab_three
                val tabThree = ViewFinder.findChildViewById<View>(R.id.tab_three, root) as TextView?
                if (tabThree != null) {
                    missingId = R.id.pager
                    val pager = ViewFinder.findChildViewById<View>(R.id.pager, root) as ViewPager?
                    if (pager != null) {
                        return TabsBinding(root as LinearLayout, tabOne, tabTwo, tabThree, pager)
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // pagerAdapter is lateinit, so it must not be read before initViews has run.
        pagerAdapter = IntroPagerAdapter()
        binding.pager.adapter = pagerAdapter
        binding.tabOne.setOnClickListener(ActivityClickListener2(this, 0))
        binding.tabThree.setClickWithTrigger(IntroductorySkipAction(this))
        binding.pager.addOnPageChangeListener(IntroPageChangeListener(this))
        EventLogger.logEvent("show_introductory_activity")
    }

    inner class IntroPagerAdapter : PagerAdapter() {
        val layoutIds = arrayOf(
            R.layout.introductory_page_fst_item,
            R.layout.introductory_page_second_item,
            R.layout.introductory_page_third_item
        )

        override fun getCount(): Int = layoutIds.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        /**
         * Each page is inflated on demand and added to the container. Returning the view itself as
         * the page key is what lets isViewFromObject compare by equality and lets destroyItem cast
         * the key back to a View.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layout = layoutInflater.inflate(layoutIds[position], container, false)
            container.addView(layout)
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("onDestroy %s", "Introductory销毁了")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so the default handling never runs; all other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
