/*
 * Keeps TopUpActivity's tab colors in step with the selected page, including pages reached by
 * swiping.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import com.pelrevia.digitt.view.activity.TopUpActivity

class TopUpPageListener(private val activity: TopUpActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) = activity.updateTabColors(position)
}
