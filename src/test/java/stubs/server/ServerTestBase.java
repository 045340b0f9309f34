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

    /** Logs in (start-up sync, PIN login) and hands the session to the app as AppState keeps it. */
    protected void logIn(String mobile, String pin) throws Exception {
        app.model.state.AppState.setSessionToken(AppLikeClient.loggedIn(mobile, pin).sessionId);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("digitt.server");
    }
}
