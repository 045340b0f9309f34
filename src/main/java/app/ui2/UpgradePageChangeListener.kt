/*
 * Keeps pagerTwo and pagerThree on the same page as the pager it is registered on, animating each
 * move.
 */
package app.ui2

import androidx.viewpager2.widget.ViewPager2

class UpgradePageChangeListener(
    private val fragment: MyAccountUpgradeFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.getBinding().pagerTwo.setCurrentItem(position, true)
        fragment.getBinding().pagerThree.setCurrentItem(position, true)
    }
}
