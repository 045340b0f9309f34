/*
 * On every page selection, including swipes, it passes the activity and the new position to
 * SendMoneyActivity.applyTabColors.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import com.pelrevia.digitt.view.activity.SendMoneyActivity

class SendMoneyPageListener(private val activity: SendMoneyActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) = SendMoneyActivity.applyTabColors(activity, position)
}
