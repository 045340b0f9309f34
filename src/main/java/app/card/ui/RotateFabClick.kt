/*
 * Animates the second card view on CardActivateFragment when clicked, rotating, shifting and
 * shrinking it.
 */
package app.card.ui

import android.view.View
import com.pelrevia.digitt.R
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class RotateFabClick(
    private val fragment: CardActivateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.apply {
            // translationYBy is relative, so each click moves the card down another three _30sdp
            // units, while rotation, translationX and scale are absolute targets.
            cardViews[1].animate().rotation(45F)
                .translationX(resources.getDimension(R.dimen._6sdp))
                .translationYBy(resources.getDimension(R.dimen._30sdp) * 3)
                .scaleX(0.9F)
                .scaleY(0.9F)
                .setInterpolator(FastOutSlowInInterpolator())
                .withEndAction {
                    cardViews[1].visibility = View.VISIBLE
                }
                .start()
        }
    }
}
