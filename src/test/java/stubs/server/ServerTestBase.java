package stubs.server;

import org.junit.After;
import org.junit.Before;

/** Starts a freshly seeded stand-in server on a free port and points Keys at it. */
public abstract class ServerTestBase {

    protected WalletServer server;

    @Before
    public void startServer() throws Exception {
        server = WalletServer.start(0).pointKeysHere();
    }

    /** Logs in (start-up sync, PIN login, home) and hands the session to the app as AppState keeps it. */
    protected void logIn(String mobile, String pin) throws Exception {
        AppLikeClient client = AppLikeClient.loggedIn(mobile, pin);
        app.model.state.AppState.setSessionToken(client.sessionId);
        // the user id the home load keeps (HomeLoadObserver)
        com.google.gson.JsonObject customer = AppLikeClient.data(client.call(3)).getAsJsonObject("customer");
        app.model.state.AppState.retryCount = customer.get("id").getAsInt();
        // its wallet id and its CNIC (kept under email), which payments and the card status call send
        app.model.state.AppState.sessionId = customer.get("wallet_id").getAsString();
        app.model.state.AppState.email = customer.has("cnic") && !customer.get("cnic").isJsonNull() ? customer.get("cnic").getAsString() : "";
    }

    /** A wallet transfer between two wallets as the app sends it (PIN check 25, transfer 5). */
    protected void transfer(String fromMobile, String pin, String toMobile, String amount) throws Exception {
        AppLikeClient client = AppLikeClient.loggedIn(fromMobile, pin);
        client.call(25, "pin", AppLikeClient.b64(pin));
        client.call(5, "beneficiary", toMobile, "transactionAmount", amount);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("digitt.server");
    }
}
