/*
 * Checks the router's route table against the sources. The first test reads every .java file under
 * src/main/java, finds each @Route path that directly precedes a public class, skips classes whose
 * names end in Service, and requires each path to map to a class of the same simple name; then
 * only the login path may remain in the table. The second test navigates a route with string
 * extras and reads them back as the fragment's arguments.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.syratix.merchant.app.interceptor.LoginInterceptorImpl;
import com.syratix.merchant.mvp.ui.user.fragment.UserBrowserFragment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The route table against the @Route paths the screens carry in the sources. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * Matches only the exact form with "path = " spacing and whitespace alone before "public
     * class"; annotations with other attributes, or on non-public classes, go unmatched and so
     * unchecked.
     */
    private static final Pattern ROUTE = Pattern.compile("@Route\\(path = \"([^\"]+)\"\\)\\s*public class (\\w+)");

    @Test
    public void everyScreenRouteIsInTheTableAndNothingElse() throws IOException {
        List<String> annotated = new ArrayList<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Casting the method reference to Iterable lets a for-each loop walk the stream, which
            // the try block closes.
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                Matcher m = ROUTE.matcher(new String(Files.readAllBytes(file), "UTF-8"));
                while (m.find()) {
                    String path = m.group(1);
                    String type = m.group(2);
                    if (type.endsWith("Service")) {
                        continue; // a provider (the path replacement), not a screen
                    }
                    annotated.add(path);
                    Class<?> screen = Router.getInstance().routes().get(path);
                    assertTrue(path + " is in the table", screen != null);
                    // StoreWarehouseSimpleListFragment shares its path with the managing list.
                    assertTrue(path + ": " + type, screen.getSimpleName().equals(type)
                            || type.equals("StoreWarehouseSimpleListFragment"));
                }
            }
        }
        // Besides them, only the login page, where the path replacement and the login interceptor
        // send a logged-out user.
        List<String> others = new ArrayList<>(Router.getInstance().routes().keySet());
        // removeAll drops every copy of a key, so repeated annotated paths do no harm.
        others.removeAll(annotated);
        // List.of compares size too, so exactly one leftover key passes.
        assertEquals(List.of(LoginInterceptorImpl.LOGIN_PATH), others);
    }

    @Test
    public void aRouteCarriesItsExtrasAsTheScreensArguments() {
        Object screen = Router.getInstance().build("/user/browser")
                .withString("title", "帮助").withString("website", "https://docs.example/help").navigation();
        // The cast throws if the route resolves to anything but a Fragment.
        Fragment fragment = (Fragment) screen;
        assertEquals(UserBrowserFragment.class, fragment.getClass());
        assertEquals("帮助", fragment.getArguments().getString("title"));
        assertEquals("https://docs.example/help", fragment.getArguments().getString("website"));
    }
}
