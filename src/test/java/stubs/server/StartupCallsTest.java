/*
 * Checks that start-up sync issues a token, then reads languages, the session's locale, cities and
 * the guest home screen.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static stubs.server.AppLikeClient.data;
import static stubs.server.AppLikeClient.status;

import com.google.gson.JsonObject;

import org.junit.Test;

/** Start-up sync (53), languages (2), locale (12), cities (7), guest home (4). */
public class StartupCallsTest extends ServerTestBase {

    @Test
    public void syncIssuesTokenThenLanguagesLocaleCitiesAndGuestHomeAnswer() throws Exception {
        AppLikeClient client = new AppLikeClient();
        assertEquals("200", status(client.call(53)));
        // The sync stores its token on the client for later calls.
        assertFalse(client.token.isEmpty());

        // Urdu sits at index 1 of the language list.
        assertEquals("ur", data(client.call(2)).getAsJsonArray("languages").get(1).getAsJsonObject()
                .get("language_code").getAsString());
        JsonObject urdu = data(client.call(12, "language", "ur"));
        assertEquals("ur", urdu.get("language_code").getAsString());
        // the chosen language sticks to the session
        assertEquals("ur", data(client.call(12)).get("language_code").getAsString());
        assertEquals("Lahore", data(client.call(7)).getAsJsonArray("cities").get(0).getAsJsonObject()
                .get("city_name").getAsString());

        // This number gets a guest customer with no transactions.
        client.mobileNumber = "03331234567";
        JsonObject home = data(client.call(4));
        assertEquals("guest", home.getAsJsonObject("customer").get("status").getAsString());
        assertEquals(0, home.getAsJsonArray("transactions").size());
    }
}
