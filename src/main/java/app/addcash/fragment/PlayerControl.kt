package app.addcash.fragment

import android.os.RemoteException
import com.google.android.youtube.player.YouTubePlayer
import youtube.RemoteCallException

/**
 * Acts only on onLoaded, starting and pausing the cued video so its first frame shows. Each remote call's RemoteException is rethrown as an
 * unchecked RemoteCallException.
 */
class PlayerControl(private val player: YouTubePlayer) : YouTubePlayer.PlayerStateChangeListener {
    override fun onLoading() {}

    /**
     * Calls play and then pause in that order. If play fails, the pause call is never reached.
     */
    override fun onLoaded(videoId: String?) {
        try {
            player.play()
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        try {
            player.pause()
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    override fun onAdStarted() {}
    override fun onVideoStarted() {}
    override fun onVideoEnded() {}
    override fun onError(reason: YouTubePlayer.ErrorReason?) {}
}
