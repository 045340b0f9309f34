/*
 * Plays the bundled card order audio clip through AudioPlayer, handing it the fragment's progress
 * message view from the included progress dialog layout.
 */
package app.card.ui

import android.view.View
import app.util.AudioPlayer
import com.pelrevia.digitt.R

class PlayOrderAudioClick(
    private val screen: OrderCardFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = screen.requireContext()
        val rawResourceId = R.raw.card_order_audio
        val progressBar = screen.binding.progressDialogInclude.progressMessageView
        AudioPlayer.play(context, rawResourceId, progressBar)
    }
}
