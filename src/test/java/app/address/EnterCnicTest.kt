/*
 * Robolectric test that opens registration at step 1, tries a short and then a full CNIC, and
 * sends the form. Sending must bring up personal info and move the server's KYC step to 2.
 */
package app.address

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelrevia.digitt.MyApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ServerTestBase

/** Wallet registration step 1: a guest enters a CNIC and its issue date; a 12-digit CNIC keeps the button off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class EnterCnicTest : ServerTestBase() {

    @Test
    fun cnicAndIssueDateMoveTheGuestToPersonalInfo() {
        val activity = Registration.open(server, 1)
        val fragment = Registration.screen(activity) as EnterCnicFragment

        fragment.binding.etCnic.setText("352021234567")
        // The date is picked first, so only the length of the CNIC keeps the button off.
        Registration.pickDate(fragment.binding.etIssueDate, 2020)
        assertFalse(fragment.binding.actionButton.isEnabled)
        // One more digit, making 13, is enough to turn the button on.
        fragment.binding.etCnic.setText("3520212345671")
        assertTrue(fragment.binding.actionButton.isEnabled)

        fragment.binding.actionButton.performClick()
        assertTrue(Registration.awaitNext(activity, fragment) is CnicPersonalInfoFragment)
        assertEquals(2, server.backend().kycStep(Registration.MOBILE))
    }
}
