package app.card.ui

import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.MyCardActivity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase

/** Card status (type 42): MyCardActivity opens the card screen with the server's card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class CardStatusTest : ServerTestBase() {

    private fun settle() = repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    @Test
    fun activeCardShowsTheCardScreen() {
        logIn("03001234567", "12345")
        val activity = Robolectric.buildActivity(MyCardActivity::class.java).setup().get()
        settle()
        val screen = activity.supportFragmentManager.fragments.last() as CardActivateFragment
        assertEquals("active", screen.cardData.status)
        assertEquals("4000 **** **** 1234", screen.view!!.findViewById<TextView>(R.id.tvCardNumber).text.toString())
    }
}
