/*
 * Signs up a number that is not in the seeded data and walks wallet registration one step at a
 * time. Each registration call answers with onboarding_step, which rises from 2 to 7. A final OTP
 * confirmation ends the flow, and the account is left pending rather than approved.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static stubs.server.AppLikeClient.b64;
import static stubs.server.AppLikeClient.data;
import static stubs.server.AppLikeClient.status;

import org.junit.Test;

/** Mobile number / OTP (14, 15), personal info (54) and wallet registration (60 to 64). */
public class OnboardingCallsTest extends ServerTestBase {

    @Test
    public void newNumberSignsUpAndRegistersStepByStep() throws Exception {
        String mobile = "03459876543";
        // The client starts with no session, so the start-up sync comes first to obtain a token.
        AppLikeClient client = new AppLikeClient();
        client.call(53);
        // An is_exits of "0" marks the number as unknown. The call also issues an OTP, which the
        // backend records so that lastOtp can read it.
        assertEquals("0", data(client.call(14, "mobile", mobile, "telecomNetwork", "Telenor")).get("is_exits").getAsString());
        // Picks a code sure to be wrong: "00000", or "11111" when the real OTP is itself 00000.
        // For example, a real 00000 leads to 11111 being sent and a 400.
        assertEquals("400", status(client.call(15, "otp", b64("00000".equals(server.backend().lastOtp(mobile)) ? "11111" : "00000"),
                "mobile", mobile, "telecomNetwork", "Telenor")));
        assertEquals("200", status(client.call(15, "otp", b64(server.backend().lastOtp(mobile)), "mobile", mobile)));
        assertEquals("200", status(client.call(54, "name", "Nadia Iqbal", "email", "nadia@example.com",
                "telecomNetwork", "Telenor", "isFarmer", "no")));
        // Set here because the registration calls that follow identify the user by this number.
        client.mobileNumber = mobile;

        assertEquals(2, data(client.call(60, "cnic", b64("3740512345678"), "issuance_date", "10/02/2016"))
                .get("onboarding_step").getAsInt());
        assertEquals("400", status(client.call(61, "name", "Nadia Iqbal", "father_husband_name", "Iqbal",
                "mother_name", "Shamim", "birth_place", 1, "dob", "01/01/2015")));   // under 18
        // The refused under-age attempt did not advance the flow, so the retry with a 1992 birth
        // date still moves only to step 3.
        assertEquals(3, data(client.call(61, "name", "Nadia Iqbal", "father_husband_name", "Iqbal",
                "mother_name", "Shamim", "birth_place", 1, "dob", "01/01/1992")).get("onboarding_step").getAsInt());
        assertEquals(4, data(client.call(62, "current_address", "5 Mall Road", "city", 1, "province", 1))
                .get("onboarding_step").getAsInt());
        assertEquals(5, data(client.call(63, "cnic_front", b64("front"), "cnic_back", b64("back")))
                .get("onboarding_step").getAsInt());
        assertEquals(6, data(client.call(64, "profile_picture", b64("selfie"))).get("onboarding_step").getAsInt());
        // After the selfie, a second OTP confirmation completes registration at step 7.
        assertEquals(7, data(client.call(15, "otp", b64(server.backend().lastOtp(mobile)), "mobile", mobile))
                .get("onboarding_step").getAsInt());
        assertEquals("pending", server.backend().status(mobile));
    }
}
