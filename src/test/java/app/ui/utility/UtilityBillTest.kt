/*
 * Pays an electricity bill end to end. The first category and the first company are picked once
 * their lists fill, a consumer number is submitted, and the review and PIN screens finish the
 * payment. awaitItem waits for each list row to exist before it is clicked.
 */
package app.ui.utility

import app.login2.PinVerificationFragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.AppTestBase
import com.pelrevia.digitt.awaitFragment
import com.pelrevia.digitt.awaitItem
import com.pelrevia.digitt.awaitStartedActivity
import com.pelrevia.digitt.view.activity.TransactionSuccessActivity
import com.pelrevia.digitt.view.activity.UtilityBillActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Utility bill: category and company, consumer number, bill fetch (30), review, PIN, payment (9), success screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class UtilityBillTest : AppTestBase() {

    @Test
    fun paysAnElectricityBillAndShowsTheSuccessScreen() {
        signIn()
        val screen = launch(UtilityBillActivity::class.java)
        val bills = screen.awaitFragment<UtilityBillFragment>()
        // Item 0 in each list is whatever the server returns first.
        bills.binding.categoriesList.awaitItem(0).performClick()
        bills.binding.companiesList.awaitItem(0).performClick()

        val detail = screen.awaitFragment<UtilityBillDetailFragment>()
        detail.binding.etCardConsumerNumber.setText("12345678901234")
        detail.binding.btnSubmit.performClick()

        screen.awaitFragment<UtilityPaymentReviewFragment>().binding.btnPaynow.performClick()
        screen.awaitFragment<PinVerificationFragment>().binding.pintEntryView.setText("12345")
        assertEquals(TransactionSuccessActivity::class.java.name, screen.awaitStartedActivity().component!!.className)
        // The 25,000 starting balance drops by 3,450 for this bill, leaving 21,550.
        assertEquals(21550.0, server.backend().balance("03001234567"), 0.0)
    }
}
