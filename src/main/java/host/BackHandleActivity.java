package host;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import navigation.NavigationTarget;

/**
 * Activity that hosts the app's fragment stack (see {@link BackHandleFragment}): the first page
 * goes into a container with {@link #loadRootFragment}, later pages are added on top with
 * {@link #start}, and back asks the top page first, then pops, then finishes when only the root is
 * left.
 */
public class BackHandleActivity extends AppCompatActivity {

    private int containerId;

    /** Puts the first page into {@code containerId}. */
    public void loadRootFragment(int containerId, @Nullable NavigationTarget root) {
        this.containerId = containerId;
        BackHandleFragment.loadRoot(getSupportFragmentManager(), containerId, root);
    }

    /** Adds {@code to} on top of the current page, in the same container (null is ignored). */
    public void start(@Nullable NavigationTarget to) {
        NavigationTarget top = getTopFragment();
        int id = top != null ? ((Fragment) top).getId() : containerId;
        BackHandleFragment.push(getSupportFragmentManager(), id, to);
    }

    /** Goes back one page. */
    public void pop() {
        BackHandleFragment.popIn(getSupportFragmentManager());
    }

    /** The page of the given class, or null. */
    @Nullable
    public <T extends NavigationTarget> T findFragment(Class<T> cls) {
        return BackHandleFragment.findIn(getSupportFragmentManager(), cls);
    }

    /** The page on top, or null. */
    @Nullable
    public NavigationTarget getTopFragment() {
        return BackHandleFragment.topOf(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        NavigationTarget top = getTopFragment();
        if (top != null && top.onBackPressed()) {
            return;
        }
        onBackPressed3();
    }

    /** Back that no page handled: pop a page, or finish when only the root is left. */
    public void onBackPressed3() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            finish();
        }
    }
}
