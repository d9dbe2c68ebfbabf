package launcher;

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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part: starts the app's launcher activity as a phone would, lets the main looper run
 * while the app's background work (network, timers) goes on, follows the activities the app
 * starts, and reads the screen back as text or as a picture.
 */
public final class AppHost {
    private Activity current;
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
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = deliver(next);
            }
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return this;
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
}
