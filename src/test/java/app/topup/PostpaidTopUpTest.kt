package app.topup

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.login2.PinVerificationFragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.SignIn
import com.pelrevia.digitt.awaitFragment
import com.pelrevia.digitt.awaitStartedActivity
import com.pelrevia.digitt.view.activity.TopUpActivity
import com.pelrevia.digitt.view.activity.TransactionSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ServerTestBase

/** Postpaid bill: number, bill enquiry (33 postPaid), bill details, PIN, payment (6), success screen; the bill is paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PostpaidTopUpTest : ServerTestBase() {

    @Test
    fun paysAPostpaidBillAndShowsTheSuccessScreen() {
        SignIn.asWallet(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), server)
        val screen = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val form = screen.awaitFragment<PostpaidTopUpFragment>()
        form.binding.etMobileNumber.setText("03009876543")
        form.binding.btnNext.performClick()

        screen.awaitFragment<TopUpFragment>().binding.btnPayNow.performClick()
        screen.awaitFragment<PinVerificationFragment>().binding.pintEntryView.setText("12345")
        assertEquals(TransactionSuccessActivity::class.java.name, screen.awaitStartedActivity().component!!.className)
        assertEquals(23500.0, server.backend().balance("03001234567"), 0.0)
    }
}
