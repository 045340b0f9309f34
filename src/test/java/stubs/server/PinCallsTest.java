/*
 * Uses up the login attempts with wrong PINs until the seeded account is blocked. Forgot-PIN, with
 * an OTP and identity questions, then sets a new PIN and brings the status back to approved. The
 * new PIN logs in and passes the PIN check, and changing it ends the session.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static stubs.server.AppLikeClient.b64;
import static stubs.server.AppLikeClient.data;
import static stubs.server.AppLikeClient.status;

import org.junit.Test;

/** Login PIN (8) with attempts and blocking, forgot PIN (14, 15, 16, 17), PIN check (25), change PIN (13). */
public class PinCallsTest extends ServerTestBase {

    private static final String MOBILE = "03001234567";

    @Test
    public void wrongPinsBlockAndForgotPinUnblocks() throws Exception {
        AppLikeClient client = new AppLikeClient();
        client.mobileNumber = MOBILE;
        client.call(53);
        // Three wrong tries are allowed: remaining_attempts counts 2, 1, 0 and then the account
        // blocks.
        assertEquals(2, data(client.call(8, "pin", b64("99999"))).get("remaining_attempts").getAsInt());
        assertEquals(1, data(client.call(8, "pin", b64("99998"))).get("remaining_attempts").getAsInt());
        assertEquals(0, data(client.call(8, "pin", b64("99997"))).get("remaining_attempts").getAsInt());
        assertEquals("blocked", server.backend().status(MOBILE));
        // Once blocked, even the correct seeded PIN 12345 gets 400.
        assertEquals("400", status(client.call(8, "pin", b64("12345"))));

        client.call(14, "mobile", MOBILE, "purpose", "forgotPin");
        // The OTP check carries the forgotPin purpose, like the OTP request before it.
        client.call(15, "otp", b64(server.backend().lastOtp(MOBILE)), "purpose", "forgotPin", "mobile", MOBILE);
        // The CNIC and birth date are right, but a wrong mother's name fails. Only the seeded name
        // passes.
        assertEquals("400", status(client.call(16, "cnic", "3520112345671", "dob", "01/01/1990", "mother_name", "Someone")));
        assertEquals("200", status(client.call(16, "cnic", "3520112345671", "dob", "01/01/1990", "mother_name", "Sadia Khan")));
        // Setting the new PIN also lifts the block, as the approved status shows.
        assertEquals("200", status(client.call(17, "pin", b64("24680"))));
        assertEquals("approved", server.backend().status(MOBILE));

        assertEquals("200", status(client.call(8, "pin", b64("24680"))));
        assertEquals("200", status(client.call(25, "pin", b64("24680"))));
        assertEquals("200", status(client.call(13, "oldPin", b64("24680"), "newPin", b64("13579"))));
        assertEquals("401", status(client.call(21)));   // changing the PIN ends the session
    }
}
