package app.topup

import app.login2.PinVerificationFragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.AppTestBase
import com.pelrevia.digitt.awaitFragment
import com.pelrevia.digitt.awaitStartedActivity
import com.pelrevia.digitt.view.activity.TopUpActivity
import com.pelrevia.digitt.view.activity.TransactionSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Prepaid top-up: "03" prefix, amount within the operator's range, enquiry (33), PIN, payment (6), success screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PrepaidTopUpTest : AppTestBase() {

    @Test
    fun topsUpAJazzNumberAndShowsTheSuccessScreen() {
        signIn()
        val screen = launch(TopUpActivity::class.java)
        val form = screen.awaitFragment<PrepaidTopUpFragment>()
        form.binding.etMobileNumber.setText("04")
        // A number that does not start with 03 is replaced by the fixed prefix.
        assertEquals("03", form.binding.etMobileNumber.text.toString())
        form.binding.etMobileNumber.setText("03007654321")
        form.binding.etAmount.setText("50")
        // 50 is outside the operator's range, so Next stays disabled until 500 is entered.
        assertFalse(form.binding.btnNext.isEnabled)
        form.binding.etAmount.setText("500")
        assertTrue(form.binding.btnNext.isEnabled)
        form.binding.btnNext.performClick()

        val review = screen.awaitFragment<TopUpFragment>()
        // The balance is shown with a thousands separator and two decimals.
        assertEquals("Available balance: Rs. 25,000.00", review.binding.tvAvailableBalance.text.toString())
        review.binding.btnPayNow.performClick()
        screen.awaitFragment<PinVerificationFragment>().binding.pintEntryView.setText("12345")
        assertEquals(TransactionSuccessActivity::class.java.name, screen.awaitStartedActivity().component!!.className)
        // 25,000 − 500 leaves 24,500.
        assertEquals(24500.0, server.backend().balance("03001234567"), 0.0)
    }
}
