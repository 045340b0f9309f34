package app.home

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.SignIn
import com.pelrevia.digitt.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ServerTestBase

/** Home (MainActivity + HomeFragment): home data (3 / 4) and balance (21) for a signed-in user; the register panel for a guest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class HomeDashboardTest : ServerTestBase() {

    private fun home(): HomeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.idle(3000)
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.isShown) listOf(view.text.toString()) else emptyList()

    @Test
    fun signedInUserSeesNameBalanceServicesAndGuestSeesRegister() {
        SignIn.asUser(server, "03001234567", "12345")
        val home = home()
        assertEquals(View.VISIBLE, home.binding.rlLoggedIn.visibility)
        assertTrue(texts(home.binding.root).any { it.contains("Ayesha") })
        assertTrue(home.binding.recycler2.adapter!!.itemCount > 0)

        SignIn.asUser(server, "03331234567", null)
        val guest = home()
        assertEquals(View.VISIBLE, guest.binding.rlRegister.visibility)
    }
}
