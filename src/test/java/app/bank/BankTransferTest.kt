/*
 * Drives one IBFT transfer end to end on a 360x1600dp screen. The bank list hands over to the
 * transfer form, which has to load its account-number limits and purpose before validation means
 * anything. The test shows that a 13-digit account keeps Next disabled and that a 14-digit one is
 * accepted. It then taps the title screen's shapeCancelBtn, enters the PIN and checks both the
 * started success activity and the sender's balance on the server.
 */
package app.bank

import androidx.recyclerview.widget.RecyclerView
import app.login2.PinVerificationFragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.AppTestBase
import com.pelrevia.digitt.awaitFragment
import com.pelrevia.digitt.awaitItem
import com.pelrevia.digitt.awaitStartedActivity
import com.pelrevia.digitt.view.activity.SendMoneyActivity
import com.pelrevia.digitt.view.activity.TransactionSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Bank transfer (IBFT): bank list, account / purpose / amount, title fetch (23), PIN, transfer (24), success screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, qualifiers = "w360dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class BankTransferTest : AppTestBase() {

    @Test
    fun sendsMoneyToABankAccountAndShowsTheSuccessScreen() {
        signIn()
        val screen = launch(SendMoneyActivity::class.java)
        val banks = screen.awaitFragment<BankListFragment>()
        banks.requireView().findViewById<RecyclerView>(R.id.rvBankList).awaitItem(0).performClick()

        val form = screen.awaitFragment<BankTransferFragment>()
        form.binding.etAccountNumber.setText("0123456789012")
        form.binding.etAmount.setText("2,000")
        // The form loads its account-number limits and purpose asynchronously. The loop pumps the
        // main looper for up to 10 seconds until both have arrived. Without it, the
        // disabled-button check below could pass only because nothing had loaded yet.
        val until = System.currentTimeMillis() + 10_000
        while ((form.accountNumberLimits.isEmpty() || form.purposeId == 0) && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        // With the limits loaded, 13 digits does not meet them, so Next stays disabled. The 14
        // digits typed next does meet them.
        assertFalse(form.binding.btnNext.isEnabled)
        form.binding.etAccountNumber.setText("01234567890123")
        form.binding.btnNext.performClick()

        screen.awaitFragment<IbftTitleFragment>().binding.shapeCancelBtn.performClick()
        screen.awaitFragment<PinVerificationFragment>().binding.pintEntryView.setText("12345")
        assertEquals(TransactionSuccessActivity::class.java.name, screen.awaitStartedActivity().component!!.className)
        // The sender's 25,000 less the 2,000 sent leaves 23000, so the transfer was booked on the
        // server and not only shown on screen.
        assertEquals(23000.0, server.backend().balance("03001234567"), 0.0)
    }
}
