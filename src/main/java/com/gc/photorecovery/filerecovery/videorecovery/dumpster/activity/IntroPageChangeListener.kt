/*
 * Keeps the intro screen's header in step with the pager. On each page selection it writes a
 * counter into tabTwo, and on the last page it swaps tabOne for tabThree.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import androidx.viewpager.widget.ViewPager
import android.view.View

class IntroPageChangeListener(
    private val activity: IntroductoryPageActivity,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // position is zero-based, so the first page shows "1 / 3" and position 2 shows "3 / 3";
        // the total of 3 is fixed here rather than read from the adapter.
        val currentPage = "${position + 1} / 3"
        activity.binding.tabTwo.setText(currentPage)
        if (position == 2) {
            activity.binding.tabThree.visibility = View.VISIBLE
            activity.binding.tabOne.visibility = View.GONE
        } else {
            activity.binding.tabThree.visibility = View.GONE
            activity.binding.tabOne.visibility = View.VISIBLE
        }
    }
}
