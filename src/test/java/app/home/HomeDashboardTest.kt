/*
 * Checks what HomeFragment shows for each user state. The call() helper sends requests straight to
 * the server backend to create data another client would make, such as an incoming transfer or a
 * favourite. After that, SignIn.asUser and home() build MainActivity and wait for its loads. Each
 * home() call builds a new activity, so a test can switch the user or status on the server and
 * rebuild to see a different panel.
 */
package app.home

import android.view.View
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.SignIn
import com.pelrevia.digitt.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.pelrevia.digitt.Screens.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ServerTestBase
import app.model.state.AppState
import app.sheet.AlertBottomSheetFragment
import org.robolectric.Shadows.shadowOf
import stubs.server.WalletBackend
import app.transaction.ui.TransactionReceiptDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ContactItemBinding
import app.binding2.EditDeleteBaseBinding
import com.pelrevia.digitt.view.activity.UtilityBillActivity
import org.robolectric.RuntimeEnvironment

/** Home (MainActivity + HomeFragment): home data (3 / 4) and balance (21) for a signed-in user; the register panel for a guest;
 * each status's own panel; the banner slider and its links; a favourite's edit / delete menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class HomeDashboardTest : ServerTestBase() {

    /**
     * Builds and starts a new MainActivity, idles 3 s for the home requests, and returns its
     * HomeFragment. single() throws if no HomeFragment is attached, or if more than one is.
     */
    private fun home(): HomeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.idle(3000)
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** One call to the stand-in server as another app (or this one behind the screens) sends it. */
    private fun call(code: Int, session: String, vararg params: Pair<String, Any>) =
        server.backend().handle(WalletBackend.Request(code, mapOf("x-aft-session-id" to session), mutableMapOf(*params)))

    @Test
    fun signedInUserSeesNameBalanceServicesAndGuestSeesRegister() {
        // Another wallet's app sends Ayesha 500 (login 8, PIN check 25, transfer 5).
        val other = call(8, "", "mobile" to "03111234567", "pin" to "54321").data["sessionId"] as String
        call(25, other, "pin" to "54321")
        // Code 200 confirms the transfer. Adding 500 to the 25,000 the user starts with gives the
        // Rs. 25,500.00 checked below.
        assertEquals("200", call(5, other, "beneficiary" to "03001234567", "amount" to "500").code)

        SignIn.asUser(server, "03001234567", "12345")
        val home = home()
        assertEquals(View.VISIBLE, home.binding.rlLoggedIn.visibility)
        assertTrue(texts(home.binding.root).containsAll(listOf("Welcome Ayesha Khan", "Rs. 25,500.00", "Send Money")))
        assertTrue("Account is in review" !in texts(home.binding.root)) // the pending panel's text stays hidden
        assertEquals(View.VISIBLE, home.binding.text9.visibility) // one unread notification
        // Clicking the first recent-transaction row opens a receipt dialog fragment.
        home.binding.recycler3.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignIn.idle(300)
        assertTrue(home.parentFragmentManager.fragments.any { it is TransactionReceiptDialogFragment })
        home.binding.image2.performClick() // the notifications button opens its screen for an approved user
        // For an approved user, the notifications button starts the screen whose Status extra is
        // 10.
        assertEquals(10, shadowOf(home.requireActivity()).nextStartedActivity.getIntExtra("Status", -1))

        // Switches to a user signed in with a null PIN, who gets the register panel instead of the
        // signed-in one.
        SignIn.asUser(server, "03331234567", null)
        AppState.isFirstRun = false
        val guest = home()
        assertEquals(View.VISIBLE, guest.binding.rlRegister.visibility)
        guest.binding.image2.performClick() // a guest gets the register-wallet sheet instead
        SignIn.idle(300)
        assertTrue(guest.parentFragmentManager.fragments.any { it is AlertBottomSheetFragment })
        // The guest's tap starts no activity; only the sheet appears.
        assertEquals(null, shadowOf(guest.requireActivity()).nextStartedActivity)
    }

    @Test
    fun pendingAndResubmitUsersSeeTheirOwnPanel() {
        SignIn.asUser(server, "03211234567", "11111") // a pending wallet
        val pending = home()
        assertEquals(View.VISIBLE, pending.binding.rlPending.visibility)
        assertEquals(View.GONE, pending.binding.rlLoggedIn.visibility)
        assertTrue(texts(pending.binding.root).containsAll(listOf("Account is in review", "In review")))
        // The balance label is not among the pending panel's texts.
        assertTrue("Current balance" !in texts(pending.binding.root))

        server.backend().setStatus("03211234567", "resubmit") // the review asks for the documents again
        AppState.isFirstRun = false
        // The status changed on the server, so a rebuilt home fetches it again and shows the
        // register panel in place of the pending one.
        val resubmit = home()
        assertEquals(View.VISIBLE, resubmit.binding.rlRegister.visibility)
        assertEquals(View.GONE, resubmit.binding.rlPending.visibility)
        assertTrue("Register wallet" in texts(resubmit.binding.root) && "Account is in review" !in texts(resubmit.binding.root))
    }

    @Test
    fun bannersSlideAndOpenTheirScreenAndAFavouriteMenuEditsOrDeletes() {
        // signIn returns session data, and element 0 is used as the session. It then goes through
        // the PIN check (25), a 100 transfer (5), and saving that transfer's transaction id as a
        // favourite (35).
        val session = server.backend().signIn("03001234567")[0]
        call(25, session, "pin" to "12345")
        call(35, session, "transactionId" to call(5, session, "beneficiary" to "03111234567", "amount" to "100").data["transaction_id"]!!, "favouriteName" to "Bilal")
        SignIn.asUser(server, "03001234567", "12345")
        val home = home()
        val activity = home.requireActivity()
        // After 3 s of idling, the slider is at index 1, so it has moved on from 0 on its own.
        assertEquals(1, home.binding.imageSlider.currentItem) // the slider moved on by itself
        (home.binding.imageSlider.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first banner links to UtilityBillActivity.
        assertEquals(UtilityBillActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Taps the first favourite row's third view to open its popup, and returns the data
        // binding of the newest popup's content. It is called again for each action, so every
        // click acts on a freshly opened menu.
        fun menu(): EditDeleteBaseBinding {
            val row = DataBindingUtil.getBinding<ContactItemBinding>(home.binding.recycler1.findViewHolderForAdapterPosition(0)!!.itemView)!!
            (row.thirdView as View).performClick()
            return DataBindingUtil.getBinding(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        }
        menu().editText.performClick() // edit opens the favourites screen
        // Edit starts the favourites screen with the Status extra set to 21.
        assertEquals(21, shadowOf(activity).nextStartedActivity.getIntExtra("Status", -1))
        menu().deleteText.performClick()
        SignIn.idle(500)
        // Delete first asks for confirmation in an AlertBottomSheetFragment. Its second button
        // confirms the delete.
        activity.supportFragmentManager.fragments.filterIsInstance<AlertBottomSheetFragment>().single().binding.secondButton.performClick()
        SignIn.idle(1000)
        // After the delete is confirmed, the server holds no favourite names for the user.
        assertEquals(emptyList<Any>(), server.backend().favouriteNames("03001234567"))
    }
}
