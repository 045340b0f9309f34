/*
 * Click handler that plays the card title audio clip through AudioPlayer, passing the context and
 * the tvAudio view looked up inside the fragment's toolbar.
 */
package app.card.ui

import android.view.View
import android.widget.TextView
import app.util.AudioPlayer
import com.pelrevia.digitt.R

class AudioButtonClick(private val fragment: PaymentDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        val binding = fragment.binding

        AudioPlayer.play(
            context,
            R.raw.card_title_fetch_audio,
            binding.root.findViewById<View>(R.id.toolbar)
                .findViewById<TextView>(R.id.tvAudio)
        )
    }
}
