/*
 * Receives the outcome of the bank transfer screen's YouTube player setup and configures the
 * player on success. The player is stored on the fragment first, so that the fragment's
 * releasePlayer can pause it. It is then styled, cued with the tutorial and given a PlayerControl
 * for load events.
 */
package app.addcash.fragment

import android.os.RemoteException
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import youtube.RemoteCallException

class PlayerInitListener(private val fragment: AddCashBankTransferFragment) : YouTubePlayer.OnInitializedListener {
    /**
     * Failure is ignored, leaving the fragment's youTubePlayer null.
     */
    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {}
    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        fragment.youTubePlayer = player
        // A RemoteException from this or any later call is rethrown as RemoteCallException out of
        // the callback, which skips the remaining setup steps.
        player?.let {
            try {
                it.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        player?.let {
            try {
                it.setShowFullscreenButton(false)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        player?.let {
            try {
                it.cueVideo(TUTORIAL_VIDEO)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        player?.let {
            val control = PlayerControl(it)
            try {
                it.setPlayerStateChangeListener(control)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
    }

    companion object {
        /** The bank-transfer tutorial's video id (the stand-in player takes any id). */
        const val TUTORIAL_VIDEO = "add_cash_bank_transfer"
    }
}
