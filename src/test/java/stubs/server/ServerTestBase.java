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

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("digitt.server");
    }
}
