package launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.common.PreferenceStore;
import app.factory.FragmentRouter;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import com.syratix.merchant.mvp.ui.main.dialog.PopupAdDialog;
import com.syratix.merchant.mvp.ui.main.dialog.UserAgreementDialog;
import com.syratix.merchant.mvp.ui.main.fragment.StoreFragment;
import com.syratix.merchant.mvp.ui.splash.activity.WelcomeActivity;

import manager.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ShopServer;

/**
 * The host's part: starts the app's launcher activity as a phone would, lets the main looper run
 * while the app's background work (network, timers) goes on, follows the activities the app
 * starts, and reads the screen back as text or as a picture.
 */
public final class AppHost {
    private Activity current;
    private Bitmap frame;
    /** Every activity this host started, oldest first. */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * Every activity any host started in this sandbox. Each test is a new install, but the app's
     * process-wide objects (the event bus) outlive a test, so a launch first ends what earlier
     * launches left alive, as a fresh process would not have them.
     */
    private static final List<ActivityController<? extends Activity>> ALL = new ArrayList<>();

    /** Starts the launcher activity of the manifest, after ending earlier launches' activities. */
    public static AppHost launch() throws Exception {
        closeAll();
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppHost host = new AppHost();
        host.current = host.start(intent);
        return host;
    }

    /** The manifest's content providers, which a phone creates when the app's process starts. */
    private static void installProviders(Application app) throws Exception {
        android.content.pm.PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (android.content.pm.ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(
                        Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
            }
        }
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        ALL.add(controller);
        return controller.setup().get();
    }

    /**
     * Delivers a started intent as the system would by the activity's launch mode: a singleTop
     * activity on top, or a live singleTask one, gets it through onNewIntent (and a singleTask
     * one comes back on top); otherwise a new activity starts.
     */
    private Activity deliver(Intent intent) throws Exception {
        ActivityInfo info = current.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        String type = intent.getComponent().getClassName();
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            boolean reuse = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && activity == current);
            if (reuse && activity.getClass().getName().equals(type) && !activity.isFinishing() && !activity.isDestroyed()) {
                started.get(i).newIntent(intent);
                return activity;
            }
        }
        return start(intent);
    }

    /** Ends every activity this host started that is still alive, newest first. */
    public void close() {
        end(started);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends every activity that any host started and that is still alive, newest first, e.g.
     * before a test changes the app's session for the next launch.
     */
    public static void closeAll() {
        end(ALL);
        ALL.clear();
    }

    private static void end(List<ActivityController<? extends Activity>> controllers) {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) {
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException e) {
                    System.err.println("AppHost: ending " + controller.get() + " failed: " + e);
                }
            }
        }
    }

    public Activity activity() {
        return current;
    }

    /**
     * Runs the main looper for about the given time, in steps, following each activity that the
     * current one starts.
     */
    public AppHost run(Duration time) throws Exception {
        long end = System.currentTimeMillis() + time.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawFrame();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = deliver(next);
            }
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /**
     * Draws every window of the app once, as a display draws a frame: what moves on as it is
     * drawn (a drawer sliding open, a scroller) goes on.
     */
    private void drawFrame() {
        for (View root : roots()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(frame));
            }
        }
    }

    /** Runs until the condition holds or the time is up. */
    public boolean runUntil(Duration time, java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + time.toMillis();
        while (System.currentTimeMillis() < end) {
            run(Duration.ofMillis(200));
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The texts of the shown TextViews of every window of the app, top window last. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(current.getWindow().getDecorView());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the current activity's window, and any dialog over it, into a PNG file. */
    public void screenshot(File file) throws Exception {
        List<View> roots = roots();
        View base = roots.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            canvas.save();
            canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- a user's steps, shared by the tests ----

    /** Starts the shop server stand-in and points the app's base URL at it. */
    public static void startServer() {
        ShopServer.start();
        System.setProperty(BaseApplication.BASE_URL_PROPERTY, ShopServer.baseUrl());
        System.setProperty(app.di3.UploadModule.UPLOAD_HOST_PROPERTY, ShopServer.baseUrl().substring("http://".length()) + "qiniu/upload");
    }

    /** Ends the running activities and forgets the app's stored preferences: the next launch is a new install. */
    public static void uninstall() {
        closeAll();
        PreferenceStore.instance = null;
    }

    /**
     * Signs the seed user with this mobile in through the session class, starts the app, accepts
     * the agreement, passes the first launch's welcome guide and waits for the main screen's
     * workbench.
     */
    public static AppHost signedIn(String mobile) throws Exception {
        closeAll();
        String token = ShopServer.openSession(mobile);
        SimpleUser user = new Gson().fromJson(ShopServer.profile(mobile, token), SimpleUser.class);
        UserManager.getInstance().saveUser(token, user.getId(), user);
        AppHost host = launch().run(Duration.ofSeconds(1));
        host.click(host.await(UserAgreementDialog.class).btnAgree);
        host.passWelcome();
        host.await(StoreFragment.class);
        return host.closeAd();
    }

    /**
     * Closes the workbench's popup ad when it shows within a moment, as a user does before going
     * on; an ad under another dialog (the update offer) stays for the test to reach.
     */
    public AppHost closeAd() throws Exception {
        if (runUntil(Duration.ofSeconds(3), () -> shown(PopupAdDialog.class) != null)) {
            View close = shown(PopupAdDialog.class).getView().findViewById(R.id.iv_dialog_close);
            List<View> roots = roots();
            if (close.getRootView() == roots.get(roots.size() - 1)) {
                click(close);
            }
        }
        return this;
    }

    /** Waits for the first launch's welcome guide, swipes to its last page and taps start. */
    public AppHost passWelcome() throws Exception {
        assertTrue("the welcome guide shows", runUntil(Duration.ofSeconds(10), () -> current instanceof WelcomeActivity));
        WelcomeActivity guide = (WelcomeActivity) current;
        guide.viewPager.setCurrentItem(WelcomeActivity.getImages().size() - 1);
        assertTrue("the start button shows on the last page",
                runUntil(Duration.ofSeconds(3), () -> guide.btnStart.getVisibility() == View.VISIBLE));
        return click(guide.btnStart);
    }

    /**
     * Opens the store switcher, checks that it lists the store (and the other texts given), and
     * chooses the store; then waits until the workbench shows it and closes its popup ad.
     */
    public StoreFragment chooseStore(String name, String... listed) throws Exception {
        StoreFragment workbench = await(StoreFragment.class);
        click("Stores");
        View drawer = current.findViewById(R.id.drawer_layout);
        assertTrue("the switcher lists " + name, runUntil(Duration.ofSeconds(10), () -> findText(drawer, name) != null));
        for (String text : listed) {
            assertNotNull(text, findText(drawer, text));
        }
        click(findText(drawer, name));
        assertTrue("the workbench shows " + name, runUntil(Duration.ofSeconds(10),
                () -> name.contentEquals(workbench.tvToolbarTitle.getText())));
        closeAd();
        return workbench;
    }

    /** Opens the app URL (path and query after "syratixmerchant://merchant/") in the main screen. */
    public AppHost open(String pathAndQuery) throws Exception {
        FragmentRouter.openAppUrl(current, "syratixmerchant://merchant/" + pathAndQuery);
        return run(Duration.ofMillis(700));
    }

    /** The top screen of the main screen's stack, or null on another activity. */
    public Object top() {
        return current instanceof MainActivity ? ((MainActivity) current).getTopFragment() : null;
    }

    /** Waits until a fragment of the type is shown (resumed and not hidden) and answers it. */
    public <T extends Fragment> T await(Class<T> type) throws Exception {
        assertTrue(type.getSimpleName() + " shows; shown " + visibleTexts(),
                runUntil(Duration.ofSeconds(10), () -> shown(type) != null));
        return shown(type);
    }

    /** A shown fragment of the type, searched through every fragment manager of the activity, or null. */
    public <T extends Fragment> T shown(Class<T> type) {
        return current instanceof FragmentActivity ? shownIn(((FragmentActivity) current).getSupportFragmentManager(), type) : null;
    }

    private static <T extends Fragment> T shownIn(FragmentManager fm, Class<T> type) {
        T found = null;
        for (Fragment f : fm.getFragments()) {
            if (!f.isAdded() || f.isHidden()) {
                continue;
            }
            if (type.isInstance(f) && f.isResumed()) {
                found = type.cast(f);
            }
            T child = shownIn(f.getChildFragmentManager(), type);
            if (child != null) {
                found = child;
            }
        }
        return found;
    }

    /**
     * Taps the shown text in the app's windows (the top window first), waiting for it up to 10 s
     * and scrolling the lists to it as a user would.
     */
    public AppHost click(String text) throws Exception {
        View view = find(text);
        assertNotNull("no text " + text + " on " + visibleTexts(), view);
        return click(view);
    }

    /**
     * The shown view with this text in the app's windows, top window first; while it is not there,
     * scrolls the windows' lists (down, then back up) and lets the app run, up to 10 s. Null when
     * it never shows.
     */
    public View find(String text) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        int direction = 1;
        while (true) {
            List<View> roots = roots();
            for (int i = roots.size() - 1; i >= 0; i--) {
                View view = findText(roots.get(i), text);
                if (view != null) {
                    return view;
                }
            }
            if (System.currentTimeMillis() > end) {
                return null;
            }
            View list = scrollable(roots, direction);
            if (list == null) {
                direction = -direction;
                list = scrollable(roots, direction);
            }
            if (list != null) {
                list.scrollBy(0, direction * list.getHeight() * 2 / 3);
            }
            run(Duration.ofMillis(200));
        }
    }

    /** The first shown view of the windows (top window first) that can scroll in the direction, or null. */
    private static View scrollable(List<View> roots, int direction) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = scrollable(roots.get(i), direction);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view under root that can scroll in the direction (1 down, -1 up), or null. */
    private static View scrollable(View view, int direction) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.canScrollVertically(direction)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollable(((ViewGroup) view).getChildAt(i), direction);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the nearest parent that takes taps (a list row), then lets the app run a moment. */
    public AppHost click(View view) throws Exception {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap", view);
        List<View> roots = roots();
        assertSame("a dialog lies over the view the user taps: " + visibleTexts(), roots.get(roots.size() - 1), view.getRootView());
        view.performClick();
        return run(Duration.ofMillis(300));
    }

    /** The shown view under root whose text is exactly this, or null. */
    public static View findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
