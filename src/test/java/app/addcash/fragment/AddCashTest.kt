/*
 * Robolectric tests of the add cash screens against the stub server. The first test builds
 * AddCashActivity twice in a row. The first launch must show the starter and move on through
 * btnNext, and the second must go straight to the methods, so its two halves only pass in that
 * order. The second test reaches the same activity through the home screen's floating button.
 */
package app.addcash.fragment

import android.view.View
import android.widget.TextView
import app.model.state.AppState
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.AddCashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.ServerTestBase
import com.pelrevia.digitt.SignIn
import com.pelrevia.digitt.awaitStartedActivity
import com.pelrevia.digitt.view.activity.MainActivity

/** Add cash: the starter on first use, then the methods with the balance; card says coming soon, bank transfer opens with its video player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AddCashTest : ServerTestBase() {

    @Test
    fun starterOnFirstUseThenMethods() {
        // Both values are set before the activity is built; the balance checked further down is
        // the formatted AppState.amount.
        AppState.isConnectedLive.value = true
        AppState.amount = 2500.5
        val first = Robolectric.buildActivity(AddCashActivity::class.java).setup().get()
        // Runs the work posted to the main thread, so the fragment transaction has committed
        // before the last fragment is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(first.supportFragmentManager.fragments.last() is AddCashStarterFragment)
        first.findViewById<View>(R.id.btnNext).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(first.supportFragmentManager.fragments.last() is AddCashMethodsFragment)

        // A second instance of the same activity, with nothing reset in between, has to skip the
        // starter that the first instance already moved past.
        val again = Robolectric.buildActivity(AddCashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(again.supportFragmentManager.fragments.last() is AddCashMethodsFragment)
        // 2500.5 is shown with a thousands separator and its single decimal place, after the "Rs.
        // " prefix.
        assertEquals("Rs. 2,500.5", again.findViewById<TextView>(R.id.tvBalance).text.toString())
        again.findViewById<View>(R.id.llLinkCard).performClick()
        // The toast uses its own view, so its text is read from tvToastMsgId rather than from the
        // toast.
        assertEquals("Coming soon", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvToastMsgId).text.toString())
        again.findViewById<View>(R.id.llBankTransfer).performClick()
        ShadowLooper.idleMainLooper()
        val transfer = again.supportFragmentManager.fragments.last() as AddCashBankTransferFragment
        // The cast fails unless bank transfer opened its fragment, and a non-null player shows
        // that the fragment set up its video once the looper ran.
        assertNotNull(transfer.youTubePlayer)
    }

    @Test
    fun homePlusButtonOpensAddCash() {
        SignIn.asUser(server, "03001234567", "12345")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.idle(3000)
        home.binding.fab.performClick()
        assertEquals(AddCashActivity::class.java.name, home.awaitStartedActivity().component!!.className)
    }
}
