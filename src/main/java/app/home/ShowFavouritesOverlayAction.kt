package app.home

import app.audio.AudioPlayer
import app.model.state.AppState

class ShowFavouritesOverlayAction(val owner: HomeFragment) : () -> Unit {
    override fun invoke() {
        val deviceName = AppState.deviceName
        val mediaPlayer =
            AudioPlayer.play(owner.requireContext(), audioFileName = "showFavouritesOverlay", isLooping = false)
        // The returned player is started explicitly; isLooping false plays the clip once.
        mediaPlayer.start()
    }
}
