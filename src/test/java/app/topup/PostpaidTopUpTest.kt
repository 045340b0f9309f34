package app.topup

import androidx.viewpager2.widget.ViewPager2
import app.login2.PinVerificationFragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.AppTestBase
import com.pelrevia.digitt.awaitFragment
import com.pelrevia.digitt.awaitStartedActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.pelrevia.digitt.view.activity.TopUpActivity
import com.pelrevia.digitt.view.activity.TransactionSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Postpaid bill: number, bill enquiry (33 postPaid), bill details, Pay only for an amount in range, PIN, payment (6), success screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PostpaidTopUpTest : AppTestBase() {

    @Test
    fun paysAPostpaidBillAndShowsTheSuccessScreen() {
        signIn()
        val screen = launch(TopUpActivity::class.java)
        // Page index 1 holds the postpaid form. Without this switch the activity shows the prepaid
        // form, as the prepaid test relies on.
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val form = screen.awaitFragment<PostpaidTopUpFragment>()
        form.binding.etMobileNumber.setText("03009876543")
        form.binding.btnNext.performClick()

        val bill = screen.awaitFragment<TopUpFragment>()
        bill.binding.etAmount.setText("50")
        // 50 lies outside the allowed amount, so Pay now stays disabled until 1,500 is entered.
        assertFalse(bill.binding.btnPayNow.isEnabled)
        bill.binding.etAmount.setText("1500")
        assertTrue(bill.binding.btnPayNow.isEnabled)
        bill.binding.btnPayNow.performClick()
        screen.awaitFragment<PinVerificationFragment>().binding.pintEntryView.setText("12345")
        assertEquals(TransactionSuccessActivity::class.java.name, screen.awaitStartedActivity().component!!.className)
        // Paying 1,500 from the 25,000 starting balance leaves 23,500.
        assertEquals(23500.0, server.backend().balance("03001234567"), 0.0)
    }

    /** The screen created again (rotation): the postpaid page still has its category, so the bill enquiry finds the operator. */
    @Test
    fun enquiresABillAfterTheScreenIsCreatedAgain() {
        signIn()
        // Built through a controller instead of launch() so the same activity can be recreated, as
        // on rotation.
        val controller = Robolectric.buildActivity(TopUpActivity::class.java).setup()
        controller.get().findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        controller.get().awaitFragment<PostpaidTopUpFragment>()
        // recreate() destroys the activity and builds a new one from saved state. The restored
        // postpaid fragment is then awaited on the new instance, and reaching the bill screen
        // shows that the enquiry still works.
        val screen = controller.recreate().get()
        val form = screen.awaitFragment<PostpaidTopUpFragment>()
        form.binding.etMobileNumber.setText("03009876543")
        form.binding.btnNext.performClick()
        screen.awaitFragment<TopUpFragment>()
        // Tears down the recreated activity at the end of the test.
        controller.close()
    }
}
