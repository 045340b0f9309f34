/*
 * Runs the debit card calls against a freshly seeded server with two customers. Ayesha's active
 * card takes a PIN only after it is verified, and a temporary block then stops a PIN change. Bilal
 * orders a card through the address, mother's name, PIN check and payment steps, and pays for it
 * from his wallet.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.server.AppLikeClient.b64;
import static stubs.server.AppLikeClient.data;
import static stubs.server.AppLikeClient.status;

import org.junit.Test;

/** Debit card: info (42), verify (45), PIN (46), temporary block (10), order address (43), mother name (48), payment (11). */
public class CardCallsTest extends ServerTestBase {

    @Test
    public void cardIsManagedAndOrdered() throws Exception {
        // Ayesha is logged in with her seeded PIN. Her card status is read by plain CNIC, while
        // the verify call takes the CNIC base64-encoded.
        AppLikeClient ayesha = AppLikeClient.loggedIn("03001234567", "12345");
        assertEquals("active", data(ayesha.call(42, "cnic", "3520112345671")).get("status").getAsString());
        assertEquals("400", status(ayesha.call(46, "cardNumber", "4000123412341234", "currentPin", "",
                "cardPin", "4321", "relationshipId", "REL-1001")));   // a new PIN needs the card verified
        // Verification needs the card number, the expiry and the CNIC. Once it passes, the same
        // PIN request that was just refused succeeds.
        assertEquals("200", status(ayesha.call(45, "card_number", "4000123412341234", "card_expiry", "1228",
                "cnic", b64("3520112345671"))));
        assertEquals("200", status(ayesha.call(46, "cardNumber", "4000123412341234", "currentPin", "",
                "cardPin", "4321", "relationshipId", "REL-1001")));
        // Block "1" puts the card in the "warm" state. In that state a PIN change is refused with
        // 400, even though it gives the correct current PIN 4321.
        assertEquals("warm", data(ayesha.call(10, "block", "1")).get("status").getAsString());
        assertEquals("400", status(ayesha.call(46, "cardNumber", "4000123412341234", "currentPin", "4321",
                "cardPin", "1111", "relationshipId", "REL-1001")));

        AppLikeClient bilal = AppLikeClient.loggedIn("03111234567", "54321");
        // The address step answers with a mother_list to choose from, and the seeded list includes
        // Bilal's mother's name.
        assertTrue(data(bilal.call(43, "address", "7 Clifton", "city", 2, "city_name", "Karachi", "landmark", "Near park"))
                .getAsJsonArray("mother_list").toString().contains("Rukhsana Bibi"));
        assertEquals("Karachi", data(bilal.call(48, "mother", "Rukhsana Bibi", "city", 2)).get("card_city").getAsString());
        // The order payment needs a PIN check first, as transfers do.
        bilal.call(25, "pin", b64("54321"));
        assertEquals("Debit Card Order", data(bilal.call(11)).get("transaction_name").getAsString());
        // Bilal starts at 5000 (a 1000 transfer brings him to 6000 in PaymentCallsTest), so 4500
        // means the order cost 500.
        assertEquals(4500.0, server.backend().balance("03111234567"), 0.001);
        assertEquals("not_produced", data(bilal.call(42)).get("status").getAsString());
    }
}
