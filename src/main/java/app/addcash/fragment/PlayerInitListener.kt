package app.addcash.fragment

import android.os.RemoteException
import com.google.android.youtube.player.a_2
import youtube.PlayerListenerStub
import youtube.RemoteCallException
import youtube.YouTubePlayerProxy

class PlayerInitListener(private val fragment: AddCashBankTransferFragment) : a_2.b_2 {
    override fun a() {}
    /**
     * Stores the player on the fragment even when it is null, so the fragment never keeps an older
     * player. Each step below is skipped for a null player. A RemoteException aborts all later
     * steps, so a failed style call also means no cue and no state listener.
     */
    override fun b(player: YouTubePlayerProxy?) {
        fragment.youTubePlayer = player
        player?.let {
            try {
                it.service.setPlayerStyle("MINIMAL")
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        player?.let {
            try {
                it.service.hideFullscreenButton()
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        player?.let {
            try {
                it.service.cueVideo()
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        player?.let {
            val control = PlayerControl(it)
            try {
                it.service.setPlayerStateChangeListener(PlayerListenerStub(control))
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
    }

}
