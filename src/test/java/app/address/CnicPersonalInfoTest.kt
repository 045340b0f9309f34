/*
 * Robolectric test of the personal info step, opened at step 2. The three names and a place of
 * birth still leave the submit button off, and picking the date of birth turns it on. Sending
 * moves the server's KYC step to 3 and the screen to the address form.
 */
package app.address

import android.widget.ListView
import app.model.state.AppState
import java.util.concurrent.TimeUnit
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

/** Wallet registration step 2: names, place of birth from the city search and a date of birth 18 years back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class CnicPersonalInfoTest : ServerTestBase() {

    @Test
    fun personalInfoMovesTheGuestToAddress() {
        val activity = Registration.open(server, 2)
        val fragment = Registration.screen(activity) as CnicPersonalInfoFragment
        val form = fragment.binding
        form.etName.setText("Guest User")
        form.etFatherName.setText("Father Name")
        form.etMotherName.setText("Mother Name")
        // Waits for the city list, because the place of birth is chosen in the same search dialog
        // as a city.
        while (AppState.cities.isEmpty()) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        form.etPlaceOfBirth.performClick()
        val cities = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.rvSearchItems)
        cities.performItemClick(null, 0, 0)
        assertFalse(form.btnSubmit.isEnabled)

        // Months are zero-based as in DatePickerDialog, so 4 picks 20 May 1990.
        Registration.pickDate(form.etDateOfBirth, 1990, 4, 20)
        assertTrue(form.btnSubmit.isEnabled)

        form.btnSubmit.performClick()
        assertTrue(Registration.awaitNext(activity, fragment) is AddressInfoFragment)
        assertEquals(3, server.backend().kycStep(Registration.MOBILE))
    }
}
