/*
 * Exercises the debit card flows reached from MyCardActivity against the server backend: viewing
 * an active card, blocking and unblocking it, verifying and activating a delivered card, changing
 * and resetting the card PIN, and ordering a card. Each test logs in and launches the activity,
 * then moves through the flow by reading the newest fragment in the support fragment manager after
 * settle() has pumped the main looper. Assertions check both the screen reached and the card
 * status or PIN stored on the server. The @After hook resets AppState values so they do not carry
 * over into the next test.
 */
package app.card.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.MyCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.pelrevia.digitt.texts
import app.login2.PinVerificationFragment
import org.junit.Test
import android.widget.ListView
import androidx.core.view.allViews
import app.model.state.AppState
import com.pelrevia.digitt.awaitItem
import com.pelrevia.digitt.awaitStartedActivity
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.runner.RunWith
import org.junit.After
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.pelrevia.digitt.AppTestBase
import com.pelrevia.digitt.SignIn
import com.pelrevia.digitt.awaitFragment
import com.pelrevia.digitt.view.activity.MainActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragment
import app.login2.LoginPinFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Debit card jobs from MyCardActivity (card status, type 42) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DebitCardTest : AppTestBase() {

    /**
     * Set by open(), or by the drawer test from the intent it captured. It must be set before
     * screen() is called, because screen() reads its fragment manager.
     */
    private lateinit var activity: MyCardActivity

    /**
     * Pumps the main looper 40 times with 20 ms sleeps, about 0.8 s of wall time. This lets
     * background server replies reach the UI before the next assertion.
     */
    private fun settle() = repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    /**
     * Logs in through the base class, then launches the card activity and waits for its first
     * card-status reply to pick a screen.
     */
    private fun open(mobile: String, pin: String) {
        logIn(mobile, pin)
        activity = launch(MyCardActivity::class.java)
        settle()
    }
    @After
    fun cityListAsAtStart() {
        AppState.cities = emptyList()
        AppState.selectedTabLive.value = -1 // the drawer's card code, handed back after the login sheet
    }

    /**
     * Treats the most recently added fragment as the screen on show, since each flow step adds its
     * fragment on top.
     */
    private fun screen(): Fragment = activity.supportFragmentManager.fragments.last()
    /**
     * Gives the current month in the MM/yy form the expiry fields take. It is used to test the
     * boundary month, which must be accepted.
     */
    private fun thisMonth(): String = SimpleDateFormat("MM/yy", Locale.getDefault()).format(Date())

    @Test
    fun activeCardShowsTheCardScreen() {
        open("03001234567", "12345")
        val screen = screen() as CardActivateFragment
        // An active card opens on CardActivateFragment, with the number masked down to its first
        // and last four digits.
        assertEquals("active", screen.cardData.status)
        assertEquals("4000 **** **** 1234", screen.view!!.findViewById<TextView>(R.id.tvCardNumber).text.toString())
    }

    @Test
    fun drawerCardRowAsksForTheLoginPinThenOpensTheCard() {
        // Signs in with a null PIN, so the drawer's card row has to ask for the login PIN before
        // MyCardActivity can start.
        SignIn.asUser(server, "03001234567", null)
        val home = launch(MainActivity::class.java)
        home.awaitFragment<HomeFragment>().binding.avatarImage.performClick()
        // Position 1 of the drawer menu is the card row for this signed-in user.
        home.findViewById<RecyclerView>(R.id.rvMenu).awaitItem(1).performClick()
        home.awaitFragment<LoginPinFragment>().binding.pintEntryView.setText("12345")
        val card = home.awaitStartedActivity()
        assertEquals(MyCardActivity::class.java.name, card.component!!.className)
        // Robolectric only records a started intent, so the captured intent is launched by hand
        // and the activity is then driven as open() does.
        activity = launch(MyCardActivity::class.java, card)
        settle()
        assertEquals("active", (screen() as CardActivateFragment).cardData.status)
    }

    @Test
    fun lockSwitchBlocksAndUnblocksTheCard() {
        open("03001234567", "12345")
        (screen() as CardActivateFragment).binding.toggleSwitch.performClick()
        settle()
        val blocked = screen() as CardActivateFragment
        // The first tap blocks the card: the status becomes warm and the switch shows checked. The
        // second tap returns the status to active.
        assertEquals("warm", blocked.cardData.status)
        assertTrue(blocked.binding.toggleSwitch.isChecked)
        blocked.binding.toggleSwitch.performClick()
        settle()
        assertEquals("active", (screen() as CardActivateFragment).cardData.status)
    }

    @Test
    fun deliveredCardIsVerifiedAndActivatedWithAPin() {
        // Puts the second user's card into the delivered state on the server, so
        // CardActivateFragment offers activation.
        server.backend().deliverCard("03111234567")
        open("03111234567", "54321")
        (screen() as CardActivateFragment).binding.llActivateCard.performClick()
        settle()
        val verify = screen() as CardVerifyFragment
        verify.binding.etCardExpiry.setText("06/27")
        verify.binding.etCardNumber.setText("400056785678567")
        // A 15-digit number keeps the button disabled even with an expiry that has not passed.
        assertFalse(verify.binding.button.isEnabled)
        verify.binding.etCardNumber.setText("4000567856785678")
        verify.binding.etCardExpiry.setText("06/20")
        // A full 16-digit number with a past expiry is still refused.
        assertFalse(verify.binding.button.isEnabled)
        // A card stays valid through its expiry month.
        verify.binding.etCardExpiry.setText(thisMonth())
        assertTrue(verify.binding.button.isEnabled)
        verify.binding.etCardExpiry.setText("06/27")
        assertTrue(verify.binding.button.isEnabled)
        // Verification leads to a PinVerificationFragment that takes the login PIN. After that,
        // SetCardPinFragment takes the new card PIN twice.
        verify.binding.button.performClick()
        settle()
        (screen() as PinVerificationFragment).binding.pintEntryView.setText("54321")
        settle()
        val setPin = screen() as SetCardPinFragment
        setPin.binding.pinEntryView.setText("1357")
        setPin.binding.pinReEntryView.setText("1357")
        setPin.binding.btnNext.performClick()
        settle()
        // After the new PIN is confirmed, the server holds status active and PIN 1357 for this
        // card.
        assertTrue(screen() is CongratulationFragment)
        assertEquals("active", server.backend().cardStatus("03111234567"))
        assertEquals("1357", server.backend().cardPin("03111234567"))
    }

    @Test
    fun cardPinIsChangedOnlyWhenTheNewPinsMatch() {
        open("03001234567", "12345")
        (screen() as CardActivateFragment).binding.llChangeCardPin.performClick()
        settle()
        val change = screen() as CardChangePinFragment
        // Local helper that writes the three PINs straight into the TextViews, taps save and
        // settles, so each attempt sees the server's reply.
        fun enter(current: String, new: String, confirm: String) {
            change.view!!.findViewById<TextView>(R.id.pinCurrentEntryView).text = current
            change.view!!.findViewById<TextView>(R.id.pinNewEntryView).text = new
            change.view!!.findViewById<TextView>(R.id.pinConfirmEntryView).text = confirm
            change.binding.saveButton.performClick()
            settle()
        }
        // The new and confirm PINs differ here, so the server's card PIN stays the original 1234.
        enter("1234", "2468", "2469")
        assertEquals("1234", server.backend().cardPin("03001234567"))
        // Now that both new PINs match, the change goes through and the congratulation screen
        // shows.
        enter("1234", "2468", "2468")
        assertTrue(screen() is CongratulationFragment)
        assertEquals("2468", server.backend().cardPin("03001234567"))
    }

    @Test
    fun userWithNoCardOrdersOneAfterTheMotherNameCheck() {
        // This user has no card, so the card activity opens on OrderCardFragment.
        open("03111234567", "54321")
        (screen() as OrderCardFragment).binding.btnOrderCard.performClick()
        settle()
        val info = screen() as CardOrderInfoFragment
        info.binding.address.setText("12 Mall Road")
        info.binding.city.performClick()
        // The city field opens an alert dialog with a list. Clicking position 0 picks the first
        // city, which the payment screen later shows as Lahore.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<ListView>(R.id.rvSearchItems).performItemClick(null, 0, 0)
        assertTrue(info.binding.submitButton.isEnabled)
        info.binding.submitButton.performClick()
        settle()
        // CityPickerFragment shows the name choices at this step. Each position is scrolled into
        // view so it gets a view holder, then the row whose texts contain the expected name is
        // found and its first clickable view is clicked.
        val check = screen() as CityPickerFragment
        (0 until check.adapter.itemCount).map { check.binding.pinList.run { scrollToPosition(it); awaitItem(it) } }
            .first { it.texts().contains("Rukhsana Bibi") }.allViews.first { it.hasOnClickListeners() }.performClick()
        assertEquals("Rukhsana Bibi", check.selectedValue)
        check.binding.button.performClick()
        settle()
        val payment = screen() as PaymentDetailFragment
        assertEquals("Lahore", payment.binding.tvCity.text.toString())
        payment.binding.btnPayNow.performClick()
        // Pay Now leads to a PinVerificationFragment. Entering the login PIN there completes the
        // payment.
        settle()
        (activity.supportFragmentManager.fragments.last() as PinVerificationFragment).binding.pintEntryView.setText("54321")
        // Only the simple class name after the last dot is compared.
        assertEquals("TransactionSuccessActivity", activity.awaitStartedActivity().component!!.shortClassName.substringAfterLast('.'))
        // Once the order is paid, the server records the card as not_produced.
        assertEquals("not_produced", server.backend().cardStatus("03111234567"))
    }

    @Test
    fun forgottenCardPinIsSetAgainAfterTheCardDetailsCheck() {
        open("03001234567", "12345")
        (screen() as CardActivateFragment).binding.llForgotCardPin.performClick()
        settle()
        val forgot = screen() as ForgotPinFragment
        forgot.binding.etCardNumber.setText("4000123412341234")
        forgot.binding.etCardExpiry.setText(thisMonth())
        // Card number and expiry alone leave Next disabled; the CNIC must also be filled in.
        assertFalse(forgot.binding.btnNext.isEnabled)
        forgot.binding.etCNIC.setText("3520112345671")
        assertTrue(forgot.binding.btnNext.isEnabled)
        // The expiry is changed after the button became enabled, and the flow then continues with
        // 12/28.
        forgot.binding.etCardExpiry.setText("12/28")
        forgot.binding.btnNext.performClick()
        settle()
        val setPin = screen() as SetCardPinFragment
        setPin.binding.pinEntryView.setText("8642")
        setPin.binding.pinReEntryView.setText("8642")
        setPin.binding.btnNext.performClick()
        settle()
        assertTrue(screen() is CongratulationFragment)
        assertEquals("8642", server.backend().cardPin("03001234567"))
    }
}
