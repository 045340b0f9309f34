package app.sendmoney

import androidx.viewpager2.widget.ViewPager2
import app.login2.PinVerificationFragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.AppTestBase
import com.pelrevia.digitt.awaitFragment
import com.pelrevia.digitt.awaitStartedActivity
import com.pelrevia.digitt.texts
import app.sheet.AlertBottomSheetFragment
import app.transaction.ui.TransactionReceiptDialogFragment
import app.transaction.ui.TransactionSuccessFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf
import com.pelrevia.digitt.view.activity.SendMoneyActivity
import com.pelrevia.digitt.view.activity.TransactionSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Send money to a wallet: contacts permission denied offers the settings, number, amount (above the balance refused), title fetch, PIN, transfer (type 5), success screen and receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class SendToWalletTest : AppTestBase() {

    @Test
    fun sendsMoneyToAWalletAndShowsTheSuccessScreen() {
        signIn()
        val screen = launch(SendMoneyActivity::class.java)
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val wallet = screen.awaitFragment<DigittSendMoneyFragment>()
        // The page asks for contacts access on its own. The test answers that request with a
        // denial by passing its request code and permissions back into the activity.
        val ask = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val settings = screen.awaitFragment<AlertBottomSheetFragment>()
        // Runs the clock forward a second so any delayed filling of the sheet has happened before
        // its texts are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(settings.requireView().texts().contains(wallet.getLocalization().getString("contact_permission")))
        settings.dismiss()
        // Flushes the dismissal so the sheet is gone before the number is typed.
        ShadowLooper.idleMainLooper()
        wallet.binding.etMobileNumber.setText("03111234567")
        wallet.binding.btnNext.performClick()

        val amount = screen.awaitFragment<DigitTransferFragment>()
        // Typed one key at a time, a zero after the decimal point stays.
        amount.binding.etAmount.setText("1.0")
        assertEquals("1.0", amount.binding.etAmount.text.toString())
        // Thirty billion is far above the 25,000 starting balance, so Next must bring up the
        // low-balance sheet instead of moving on.
        amount.binding.etAmount.setText("30000000000")
        amount.binding.btnNext.performClick()
        val alert = screen.awaitFragment<AlertBottomSheetFragment>()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(alert.requireView().texts().contains(amount.viewModel.getLocalizedString("low_balance")))
        alert.dismiss()
        ShadowLooper.idleMainLooper()
        // The refused attempt leaves the sender at 25,000.
        assertEquals(25000.0, server.backend().balance("03001234567"), 0.0)
        amount.binding.etAmount.setText("1500")
        amount.binding.btnNext.performClick()

        screen.awaitFragment<TitleFetchFragment>().binding.btnSendMoney.performClick()
        screen.awaitFragment<PinVerificationFragment>().binding.pintEntryView.setText("12345")
        // The PIN screen hands over to the success activity. Robolectric records that start
        // instead of performing it, so the intent is captured here and launched by hand below.
        val started = screen.awaitStartedActivity()
        assertEquals(TransactionSuccessActivity::class.java.name, started.component!!.className)
        // 25,000 − 1,500 leaves 23,500 for the sender. The recipient ending at 6,500 implies a
        // starting balance of 5,000 in the backend.
        assertEquals(23500.0, server.backend().balance("03001234567"), 0.0)
        assertEquals(6500.0, server.backend().balance("03111234567"), 0.0)

        // Launched with the captured intent so the success screen gets the extras the payment
        // produced.
        val done = launch(TransactionSuccessActivity::class.java, started)
        val success = done.awaitFragment<TransactionSuccessFragment>()
        assertEquals("Paid to Bilal Ahmed", success.binding.tvNarration.text.toString())
        success.binding.tvReceipt.performClick()
        // Only the prefix of the transaction id is checked, which leaves the rest of the id free.
        assertTrue(done.awaitFragment<TransactionReceiptDialogFragment>().binding.tvTransactionId.text.startsWith("TX"))
    }
}
