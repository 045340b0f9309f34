/*
 * Runs one scenario through AppLikeClient with two users logged in by PIN. The first user reads
 * home and balance, sends a payment, sees it in the consumed limit and in a PDF statement for
 * today, and adds, renames and deletes a favourite built from that transaction. The second user is
 * the payment's beneficiary and has a new notification, counted in the home data; marking it read
 * clears its new flag. Each step relies on the server state left by the steps before it.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.server.AppLikeClient.b64;
import static stubs.server.AppLikeClient.data;
import static stubs.server.AppLikeClient.status;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;

import org.junit.Test;

/** Home (3), balance (21), limits (28), e-statement (41), favourites (35 to 38), notifications (39, 40). */
public class AccountCallsTest extends ServerTestBase {

    @Test
    public void accountViewsFollowTheWalletsState() throws Exception {
        AppLikeClient ayesha = AppLikeClient.loggedIn("03001234567", "12345");
        assertEquals("approved", data(ayesha.call(3)).getAsJsonObject("customer").get("status").getAsString());
        assertEquals(25000.0, data(ayesha.call(21, "walletId", "W-1001")).get("availableBalanceNumeric").getAsDouble(), 0.001);
        // Type 25 takes the PIN and is sent before the payment (5), whose transaction id is reused
        // below.
        ayesha.call(25, "pin", b64("12345"));
        String id = data(ayesha.call(5, "beneficiary", "03111234567", "transactionAmount", "750"))
                .get("transaction_id").getAsString();
        // The 750 sent above shows up as the consumed amount of the first limit, formatted with
        // two decimals.
        assertEquals("Rs. 750.00", data(ayesha.call(28)).getAsJsonArray("limits").get(0).getAsJsonObject()
                .get("consumed").getAsString());

        // The start and end dates are both today, so the statement covers the payment just made.
        String today = LocalDate.now().toString();
        byte[] pdf = Base64.getDecoder().decode(data(ayesha.call(41, "startDate", today, "lastDate", today))
                .get("statement").getAsString());
        // ISO-8859-1 maps each byte to one char, so the PDF's binary parts do not break the string
        // checks on its header, its trailer and the transaction id.
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-1.4") && text.trim().endsWith("%%EOF") && text.contains(id));

        // The favourite is built from the payment's transaction id.
        assertEquals("200", status(ayesha.call(35, "favouriteName", "Bilal", "transactionId", id, "type", "1")));
        String favId = data(ayesha.call(36)).getAsJsonArray("favorites").get(0).getAsJsonObject().get("id").getAsString();
        ayesha.call(37, "favouriteId", favId, "favouriteName", "Brother");
        assertEquals("Brother", data(ayesha.call(36)).getAsJsonArray("favorites").get(0).getAsJsonObject()
                .get("name").getAsString());
        ayesha.call(38, "favouriteId", favId);
        assertEquals(0, data(ayesha.call(36)).getAsJsonArray("favorites").size());

        // The beneficiary of the payment above.
        AppLikeClient bilal = AppLikeClient.loggedIn("03111234567", "54321");
        JsonObject note = data(bilal.call(39)).getAsJsonArray("notifications").get(0).getAsJsonObject();
        assertTrue(note.get("is_new").getAsBoolean());
        // The count of 1 in the home data is that same new notification.
        assertEquals(1, data(bilal.call(3)).get("notifications_count").getAsInt());
        bilal.call(40, "notificationId", note.get("id").getAsInt());
        assertFalse(data(bilal.call(39)).getAsJsonArray("notifications").get(0).getAsJsonObject().get("is_new").getAsBoolean());
    }
}
