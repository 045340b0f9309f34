/*
 * Click handler that plays the biller-selection audio clip through AudioPlayer, passing the
 * toolbar progress view.
 */
package app.ui.utility

import android.view.View
import app.util.AudioPlayer
import com.pelrevia.digitt.R

class BillerAudioClickListener(private val fragment: UtilityBillFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        AudioPlayer.play(fragment.requireContext(), R.raw.biller_selection_audio, fragment.binding.toolbar.progressMessageView)
    }
}
