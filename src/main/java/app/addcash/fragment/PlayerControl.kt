package app.addcash.fragment

import android.os.RemoteException
import com.google.android.youtube.player.a_2
import youtube.RemoteCallException
import youtube.YouTubePlayerProxy

/**
 * Forwards only b() to the player service. Each remote call's RemoteException is rethrown as an
 * unchecked RemoteCallException.
 */
class PlayerControl(private val player: YouTubePlayerProxy) : a_2.c {
    override fun a() {}

    /**
     * Calls play and then pause in that order. If play fails, the pause call is never reached.
     */
    override fun b() {
        try {
            player.service.play()
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        try {
            player.service.pause()
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    override fun c() {}
    override fun d() {}
    override fun e() {}
    override fun f() {}
}
