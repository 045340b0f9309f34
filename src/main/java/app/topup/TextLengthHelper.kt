package app.topup

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Length of a field's current text (0 when it has none), and the drawable setter the top-up
 * network icons use.
 */
object TextLengthHelper {
    @JvmStatic
    fun textLength(view: TextView): Int = view.text?.length ?: 0

    @JvmStatic
    fun getLength(view: TextView): Int = textLength(view)

    @JvmStatic
    fun lengthOf(view: TextView): Int = textLength(view)

    @JvmStatic
    fun length(view: TextView): Int = textLength(view)

    @JvmStatic
    fun loadDrawable(fragment: Fragment, resId: Int, view: ImageView) {
        view.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), resId))
    }
}

val TextView.textLength: Int
    get() = TextLengthHelper.textLength(this)
