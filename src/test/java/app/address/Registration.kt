package app.address

import androidx.fragment.app.Fragment
import app.util.AudioPlayer
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.WalletServer

/** The guest of the seed, signed in on its mobile number, opening wallet registration on [step] as the app does. */
object Registration {
    const val MOBILE = "03331234567"

    fun open(server: WalletServer, step: Int): WalletRegistrationActivity {
        server.backend().startKycAt(MOBILE, step)
        AudioPlayer.putString(RuntimeEnvironment.getApplication(), "mobileNumber", MOBILE).subscribe()
        AudioPlayer.putString(RuntimeEnvironment.getApplication(), "userData", """{"kyc_step":$step}""").subscribe()
        val activity = Robolectric.buildActivity(WalletRegistrationActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    fun screen(activity: WalletRegistrationActivity): Fragment? = activity.supportFragmentManager.fragments.lastOrNull()

    /** Runs the looper until the screen is no longer [shown] (the server's reply moved the flow on). */
    fun awaitNext(activity: WalletRegistrationActivity, shown: Fragment): Fragment? {
        val until = System.currentTimeMillis() + 10_000
        while (screen(activity) === shown && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return screen(activity)
    }
}
