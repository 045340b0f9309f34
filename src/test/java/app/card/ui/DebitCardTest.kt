package app.card.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.MyCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase

/** Debit card jobs from MyCardActivity (card status, type 42) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DebitCardTest : ServerTestBase() {

    private lateinit var activity: MyCardActivity

    private fun settle() = repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    private fun open(mobile: String, pin: String) {
        logIn(mobile, pin)
        activity = Robolectric.buildActivity(MyCardActivity::class.java).setup().get()
        settle()
    }
    private fun screen(): Fragment = activity.supportFragmentManager.fragments.last()

    @Test
    fun activeCardShowsTheCardScreen() {
        open("03001234567", "12345")
        val screen = screen() as CardActivateFragment
        assertEquals("active", screen.cardData.status)
        assertEquals("4000 **** **** 1234", screen.view!!.findViewById<TextView>(R.id.tvCardNumber).text.toString())
    }

    @Test
    fun lockSwitchBlocksAndUnblocksTheCard() {
        open("03001234567", "12345")
        (screen() as CardActivateFragment).binding.toggleSwitch.performClick()
        settle()
        val blocked = screen() as CardActivateFragment
        assertEquals("warm", blocked.cardData.status)
        assertTrue(blocked.binding.toggleSwitch.isChecked)
        blocked.binding.toggleSwitch.performClick()
        settle()
        assertEquals("active", (screen() as CardActivateFragment).cardData.status)
    }
}
