package host;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import navigation.NavigationTarget;

/**
 * Base of every page in the app's fragment stack.
 *
 * <p>A page lives in a container of its {@link FragmentManager}. {@link #start} adds a new page on
 * top of the current one in the same container, hides the current one and records the step on the
 * back stack (tag and back stack name are the page's class name), so {@link #pop} shows the page
 * below again. A page can host its own stack or tabs in a child container:
 * {@link #loadRootFragment}, {@link #loadMultipleRootFragment}, {@link #showHideFragment},
 * {@link #findChildFragment} and {@link #getTopChildFragment} work on the child FragmentManager.
 *
 * <p>{@link #onVisible()} / {@link #onInvisible()} (and {@link #onStart2()} / {@link #onPause2()})
 * run when the page comes to the front or leaves it: resumed, not hidden, parent page visible.
 * {@link #onLazyInitView(Bundle)} runs once, before the first {@link #onVisible()}.
 */
public class BackHandleFragment extends Fragment implements NavigationTarget {

    /** Launch modes for {@link #start(NavigationTarget, int)}. */
    public static final int STANDARD = 0;
    /** Do nothing when the top page is already of the same class. */
    public static final int SINGLETOP = 1;
    /** When a page of the same class is in the stack, pop back to it instead of adding another. */
    public static final int SINGLETASK = 2;

    /** The hosting activity, set in {@link #onAttach(Context)}. */
    public FragmentActivity mActivity;

    private Bundle createdState;
    private boolean lazyInitDone;
    private boolean resumedNow;
    private boolean visibleNow;

    /** Result handed to the page that started this one for a result; 0 means cancelled. */
    private int resultCode = 0;
    private Bundle resultData;

    // ------------------------------------------------------------------ lifecycle

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createdState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumedNow = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumedNow = false;
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Taken away outside the back stack (MainActivity.onNewIntent removes the stacked pages):
        // when no page of the stack shows any more, drop their steps so that the bottom page shows.
        FragmentManager fm = getParentFragmentManager();
        NavigationTarget top = isRemoving() ? topOf(fm) : null;
        if (top != null && ((Fragment) top).isHidden() && fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popped (not just destroyed with the activity): hand the result to the page that asked.
        if (isRemoving()) {
            Fragment target = getTargetFragment();
            if (target instanceof NavigationTarget) {
                ((NavigationTarget) target).onFragmentResult(getTargetRequestCode(), resultCode,
                        resultData != null ? resultData : new Bundle());
            }
        }
    }

    /** Runs once, right before this page first becomes visible. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    /** Runs each time this page comes to the front, after {@link #onVisible()}. */
    public void onStart2() {
    }

    /** Runs each time this page leaves the front, after {@link #onInvisible()}. */
    public void onPause2() {
    }

    /** Whether the page allows swipe-back. The host has no swipe gesture; this is only a flag. */
    public boolean isSlideBackEnabled() {
        return false;
    }

    /** Turns swipe-back on or off. The host has no swipe gesture, so this does nothing. */
    public void setGestureEnabled(boolean enabled) {
    }

    final void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null
                || (parent instanceof BackHandleFragment
                ? ((BackHandleFragment) parent).visibleNow
                : parent.isResumed() && !parent.isHidden());
        boolean visible = resumedNow && !isHidden() && parentVisible;
        if (visible == visibleNow) {
            return;
        }
        visibleNow = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(createdState);
            }
            onVisible();
            onStart2();
        } else {
            onInvisible();
            onPause2();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BackHandleFragment) {
                    ((BackHandleFragment) child).updateVisibility();
                }
            }
        }
    }

    // ------------------------------------------------------------------ back and results

    /**
     * Back was pressed while this page is on top. The default lets the top page of a child stack
     * handle it first, then pops this page when it was started on top of another one.
     *
     * @return true when handled, false when this page is a root and the host should go back
     */
    @Override
    public boolean onBackPressed() {
        if (isAdded()) {
            NavigationTarget child = topOf(getChildFragmentManager());
            if (child != null && child.onBackPressed()) {
                return true;
            }
            FragmentManager fm = getParentFragmentManager();
            if (fm.getBackStackEntryCount() > 0 && topOf(fm) == this) {
                pop();
                return true;
            }
        }
        return false;
    }

    /** Result of a page this one started with {@link #startForResult}; does nothing by default. */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Sets the result the page that started this one receives when this page pops. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    // ------------------------------------------------------------------ this page's stack

    /** Adds {@code to} on top of this page's stack, in this page's container (null is ignored). */
    public void start(@Nullable NavigationTarget to) {
        push(getParentFragmentManager(), getId(), to);
    }

    /**
     * Like {@link #start(NavigationTarget)}; {@link #SINGLETOP} does nothing when the top page is of
     * the same class, {@link #SINGLETASK} pops back to an existing page of the same class.
     */
    public void start(@Nullable NavigationTarget to, int launchMode) {
        FragmentManager fm = getParentFragmentManager();
        if (to != null && (launchMode == SINGLETOP || launchMode == SINGLETASK)) {
            List<NavigationTarget> pages = pagesOf(fm);
            for (int i = pages.size() - 1; i >= 0; i--) {
                if (pages.get(i).getClass() == to.getClass()) {
                    int above = pages.size() - 1 - i;
                    if (launchMode == SINGLETOP && above > 0) {
                        break;
                    }
                    for (int n = 0; n < above; n++) {
                        popIn(fm);
                    }
                    return;
                }
            }
        }
        start(to);
    }

    /** Starts {@code to}; when it pops, its result goes to this page's {@link #onFragmentResult}. */
    public void startForResult(@Nullable NavigationTarget to, int requestCode) {
        if (to == null) {
            return;
        }
        ((Fragment) to).setTargetFragment(this, requestCode);
        start(to);
    }

    /** Starts {@code to} in place of this page, so back skips this page. */
    public void startWithPop(@Nullable NavigationTarget to) {
        FragmentManager fm = getParentFragmentManager();
        if (to == null || fm.isStateSaved()) {
            return;
        }
        int containerId = getId();
        Fragment next = (Fragment) to;
        String tag = tagOf(to);
        if (fm.getBackStackEntryCount() > 0 && topOf(fm) == this) {
            NavigationTarget under = getPreviousFragment();
            fm.popBackStack();
            FragmentTransaction tx = fm.beginTransaction().add(containerId, next, tag);
            if (under != null) {
                tx.hide((Fragment) under);
            }
            tx.addToBackStack(tag).commitAllowingStateLoss();
        } else {
            // A root page: swap it for the new root.
            fm.beginTransaction().remove(this).add(containerId, next, tag).commitAllowingStateLoss();
        }
    }

    /** Goes back one page in this page's stack. */
    public void pop() {
        popIn(getParentFragmentManager());
    }

    /** The page below this one in its stack, or null for the bottom page. */
    @Nullable
    public NavigationTarget getPreviousFragment() {
        if (!isAdded()) {
            return null;
        }
        List<NavigationTarget> pages = pagesOf(getParentFragmentManager());
        int index = pages.indexOf(this);
        return index > 0 ? pages.get(index - 1) : null;
    }

    // ------------------------------------------------------------------ child stack / tabs

    /** Loads the first page of this page's child stack into {@code containerId}. */
    public void loadRootFragment(int containerId, NavigationTarget root) {
        loadRoot(getChildFragmentManager(), containerId, root);
    }

    /** Loads tab pages into {@code containerId}, showing the one at {@code showPosition}. */
    public void loadMultipleRootFragment(int containerId, int showPosition, NavigationTarget... roots) {
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < roots.length; i++) {
            Fragment f = (Fragment) roots[i];
            tx.add(containerId, f, tagOf(roots[i]));
            if (i != showPosition) {
                tx.hide(f);
            }
        }
        tx.commitAllowingStateLoss();
    }

    /** Shows the child page {@code show} and hides {@code hide} (tab switch). */
    public void showHideFragment(NavigationTarget show, @Nullable NavigationTarget hide) {
        FragmentTransaction tx = getChildFragmentManager().beginTransaction().show((Fragment) show);
        if (hide != null && hide != show) {
            tx.hide((Fragment) hide);
        }
        tx.commitAllowingStateLoss();
    }

    /** The child page of the given class, or null. */
    @Nullable
    public <T extends NavigationTarget> T findChildFragment(Class<T> cls) {
        return findIn(getChildFragmentManager(), cls);
    }

    /** The top page of this page's child stack, or null. */
    @Nullable
    public NavigationTarget getTopChildFragment() {
        return topOf(getChildFragmentManager());
    }

    // ------------------------------------------------------------------ keyboard

    /** Hides the soft keyboard. */
    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : getView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses {@code view} and shows the soft keyboard for it. */
    public void showKeyboard(View view) {
        Activity activity = getActivity();
        if (activity == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // ------------------------------------------------------------------ shared stack operations

    static String tagOf(NavigationTarget target) {
        return target.getClass().getName();
    }

    static void loadRoot(FragmentManager fm, int containerId, @Nullable NavigationTarget root) {
        if (root == null) {
            return;
        }
        fm.beginTransaction().add(containerId, (Fragment) root, tagOf(root)).commitAllowingStateLoss();
    }

    static void push(FragmentManager fm, int containerId, @Nullable NavigationTarget to) {
        if (to == null) {
            return;
        }
        String tag = tagOf(to);
        FragmentTransaction tx = fm.beginTransaction().add(containerId, (Fragment) to, tag);
        NavigationTarget top = topOf(fm);
        if (top != null) {
            tx.hide((Fragment) top);
        }
        tx.addToBackStack(tag).commitAllowingStateLoss();
    }

    static void popIn(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStack();
        }
    }

    /** The stack pages of {@code fm}, bottom first. */
    static List<NavigationTarget> pagesOf(FragmentManager fm) {
        List<NavigationTarget> pages = new java.util.ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof NavigationTarget && !f.isRemoving()) {
                pages.add((NavigationTarget) f);
            }
        }
        return pages;
    }

    /** The last added page of {@code fm} that is not hidden (else the last page), or null. */
    @Nullable
    static NavigationTarget topOf(FragmentManager fm) {
        List<NavigationTarget> pages = pagesOf(fm);
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (!((Fragment) pages.get(i)).isHidden()) {
                return pages.get(i);
            }
        }
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    @Nullable
    static <T extends NavigationTarget> T findIn(FragmentManager fm, Class<T> cls) {
        Fragment byTag = fm.findFragmentByTag(cls.getName());
        if (cls.isInstance(byTag)) {
            return cls.cast(byTag);
        }
        for (NavigationTarget page : pagesOf(fm)) {
            if (cls.isInstance(page)) {
                return cls.cast(page);
            }
        }
        return null;
    }
}
