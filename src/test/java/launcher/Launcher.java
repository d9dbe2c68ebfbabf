package launcher;

import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ShopServer;

/**
 * Starts the app under Robolectric, its host: the shop server stand-in, then the Application and
 * the launcher activity from the manifest. Prints the texts on the screen and writes a picture of
 * it to target/screen.png. Run with `mvn -q test-compile exec:exec` (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startServer() {
        ShopServer.start();
        System.setProperty(BaseApplication.BASE_URL_PROPERTY, ShopServer.baseUrl());
        System.setProperty(app.di3.UploadModule.UPLOAD_HOST_PROPERTY, ShopServer.baseUrl().substring("http://".length()) + "qiniu/upload");
    }

    @Test
    public void launch() throws Exception {
        AppHost host = AppHost.launch().run(Duration.ofSeconds(Long.getLong("launcher.seconds", 6)));
        System.out.println("Screen: " + host.activity().getClass().getSimpleName());
        for (String text : host.visibleTexts()) {
            System.out.println("  " + text);
        }
        File png = new File("target/screen.png");
        host.screenshot(png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
