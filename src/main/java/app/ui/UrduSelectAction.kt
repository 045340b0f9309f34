/*
 * Mirrors the English action with the "ur" locale. On click, the primary button gets the filled
 * primary background with white text and the secondary the transparent one with black text. It
 * then calls searchDefault(12, an empty map, the activity).
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.MainActivity
import java.util.HashMap

class UrduSelectAction(
    private val primaryButton: TextView,
    private val activity: MainActivity,
    private val secondaryButton: TextView
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(primaryButton) {
            background = ContextCompat.getDrawable(activity, R.drawable.bg_filled_primary)
        }
        with(secondaryButton) {
            background = ContextCompat.getDrawable(activity, R.drawable.bg_filled_transparent)
        }
        with(primaryButton) {
            setTextColor(activity.getColor(R.color.color_white))
        }
        with(secondaryButton) {
            setTextColor(activity.getColor(R.color.color_black))
        }
        // A null return from applyLocale throws at the !! before searchDefault is called.
        AppUtils.applyLocale(activity, "ur")!!
        activity.viewModel.searchDefault(12, HashMap(), activity)
    }
}
