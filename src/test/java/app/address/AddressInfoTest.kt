package app.address

import android.widget.ListView
import app.model.state.AppState
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase
import java.util.concurrent.TimeUnit

/** Wallet registration step 3: an address, and the city (with its province) from the search dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AddressInfoTest : ServerTestBase() {

    @Test
    fun addressAndCityMoveTheGuestToCnicPhotos() {
        val activity = Registration.open(server, 3)
        val fragment = Registration.screen(activity) as AddressInfoFragment
        val form = fragment.binding
        form.etAddress.setText("12 Mall Road")
        assertFalse(form.submitButton.isEnabled)
        while (AppState.cities.isEmpty()) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        form.etCity.performClick()
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.rvSearchItems).performItemClick(null, 0, 0)
        assertTrue(form.etProvince.text!!.isNotEmpty())
        assertTrue(form.submitButton.isEnabled)

        form.submitButton.performClick()
        assertTrue(Registration.awaitNext(activity, fragment) is CnicPhotoFragment)
        assertEquals(4, server.backend().kycStep(Registration.MOBILE))
    }
}
