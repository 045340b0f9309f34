/*
 * Sends each call as a JSON POST to the address Keys.apiKey gives for its code, and keeps the
 * tokens from successful replies in its fields so later calls carry them. These fields are state
 * shared across calls: loggedIn runs the sync (53) first and then the PIN login (8), so the login
 * carries whatever the sync reply left. The static helpers read a reply's status code and data.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrevia.digitt.utils.Keys;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Test helper: posts to the stand-in server the way ApiRepository does (JSON params to
 * Keys.apiKey(code), X-TOKEN / X-AFT-SESSION-ID / X-PARTNERID headers, client credentials for 53)
 * and keeps the reply's token, sessionId and verification_token as the app's AppState does.
 */
final class AppLikeClient {

    private final HttpClient http = HttpClient.newHttpClient();
    private final Gson gson = new Gson();
    /**
     * Each field starts empty, and while it is empty its header or parameter is not sent.
     */
    String token = "";
    String sessionId = "";
    String verificationToken = "";
    String mobileNumber = "";

    JsonObject call(int code, Object... keyValues) throws Exception {
        Map<String, Object> params = new HashMap<>();
        // Reads the arguments as key, value, key, value; an odd count throws at keyValues[i + 1],
        // and a key that is not a String throws ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) params.put((String) keyValues[i], keyValues[i + 1]);
        // mobileNumber is added after the caller's pairs, so it overwrites any value the caller
        // passed for that key.
        params.put("mobileNumber", mobileNumber);
        if (!verificationToken.isEmpty()) params.put("token", verificationToken);
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(Keys.apiKey(code)))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(gson.toJson(params)));
        // Token and session headers are added only once an earlier reply has filled them, so the
        // first call goes out without them.
        if (!token.isEmpty()) request.header("X-TOKEN", token).header("X-PARTNERID", Keys.apiKey(52));
        if (!sessionId.isEmpty()) request.header("X-AFT-SESSION-ID", sessionId).header("X-PARTNERID", Keys.apiKey(52));
        // Only the sync call sends the client id and secret.
        if (code == 53) {
            request.header("X-CLIENTID", Keys.apiKey(50)).header("X-SECRET", Keys.apiKey(51)).header("X-PARTNERID", Keys.apiKey(52));
        }
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        JsonObject reply = gson.fromJson(response.body(), JsonObject.class);
        // Tokens are taken only from a 200 reply; any other code returns the reply and leaves the
        // fields unchanged. A reply without statusCode throws here.
        if ("200".equals(reply.get("statusCode").getAsString())) {
            JsonObject data = reply.getAsJsonObject("data");
            // sessionId is read from inside data, while token and verification_token are top-level
            // fields of the reply.
            if (data.has("sessionId")) sessionId = data.get("sessionId").getAsString();
            if (reply.has("token")) token = reply.get("token").getAsString();
            if (reply.has("verification_token")) verificationToken = reply.get("verification_token").getAsString();
        }
        return reply;
    }

    static String b64(String text) {
        // getBytes uses the platform default charset.
        return Base64.getEncoder().encodeToString(text.getBytes());
    }

    static String status(JsonObject reply) {
        return reply.get("statusCode").getAsString();
    }

    static JsonObject data(JsonObject reply) {
        return reply.getAsJsonObject("data");
    }

    /** Start-up sync and PIN login as the stored mobile number. */
    static AppLikeClient loggedIn(String mobile, String pin) throws Exception {
        AppLikeClient client = new AppLikeClient();
        client.mobileNumber = mobile;
        client.call(53);
        JsonObject login = client.call(8, "pin", b64(pin));
        // Fails with the whole reply as the message, so the server's code and text appear in the
        // test output.
        if (!"200".equals(status(login))) throw new AssertionError(login);
        return client;
    }
}
