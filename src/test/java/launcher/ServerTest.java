package launcher;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

import server.ShopServer;

/**
 * A test of the app with the server stand-in: the server runs for the class, each test begins
 * from its seed, and each test is a new install.
 */
public abstract class ServerTest {

    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @Before
    public void resetServer() {
        ShopServer.reset();
    }

    @After
    public void uninstall() {
        AppHost.uninstall();
    }
}
