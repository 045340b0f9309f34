package app.home

import app.util.AudioPlayer
import app.model.state.AppState
import com.pelrevia.digitt.R

class ShowFavouritesOverlayAction(val owner: HomeFragment) : () -> Unit {
    override fun invoke() {
        val deviceName = AppState.deviceName
        // Plays the favourites narration once (placeholder clip show_favourites_overlay).
        AudioPlayer.play(owner.requireContext(), R.raw.show_favourites_overlay)
    }
}
