/*
 * Click handler that plays the forgot-PIN audio clip for a ForgotPinFragment, using the audio text
 * view inside the toolbar under its binding root.
 */
package app.card.ui

import android.view.View
import android.widget.TextView
import app.util.AudioPlayer
import com.pelrevia.digitt.R

class ForgotPinAudioClick(private val fragment: ForgotPinFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AudioPlayer.play(fragment.requireContext(), R.raw.card_forgot_pin_audio, fragment.binding.root.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvAudio))
    }
}
