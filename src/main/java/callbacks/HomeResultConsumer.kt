package callbacks

import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import app.util.AudioPlayer
import com.pelrevia.digitt.model.dao.Home

/**
 * Receives the stored "lastLogin" for freshly loaded [home] data. Kind 2 (home screen): while none is
 * stored yet, the server's last login of the user is stored, so the drawer can show it.
 */
class HomeResultConsumer(val home: Home, val kind: Int, val fragment: Fragment) : Consumer<String> {
    override fun accept(value: String) {
        val serverLastLogin = home.user?.lastLogin.orEmpty()
        if (value.isEmpty() && serverLastLogin.isNotEmpty()) {
            AudioPlayer.putString(fragment.requireContext(), "lastLogin", serverLastLogin).subscribe()
        }
    }
}
