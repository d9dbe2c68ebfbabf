package tab;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syratix.merchant.mvp.ui.login.fragment.LoginFragment;

import host.BackHandleFragment;

/**
 * The page a logged-out user is sent to ({@link app.factory.FragmentRouter#createDefaultFragment}):
 * a host page whose own container holds the login pages as a child stack. Pages that sit inside it
 * start and close through it ({@link #start}, {@link #pop}), so closing leaves the whole login
 * flow at once.
 */
public class TabFragmentFactory extends BackHandleFragment {

    private static final String KEY_CONTAINER_ID = "container_id";

    /** View id of the child container; generated once per page. */
    private int containerId = View.NO_ID;

    /** The default logged-out page: the login page ({@link LoginFragment}) in this host. */
    public static TabFragmentFactory createDefault() {
        TabFragmentFactory fragment = new TabFragmentFactory();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored child pages look for the container under the id it had before.
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(containerId);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(Color.WHITE);
        // Keeps touches from reaching the page underneath.
        root.setClickable(true);
        return root;
    }

    /**
     * The login page is the first page of the child stack; a restored host keeps the pages it had.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().getFragments().isEmpty()) {
            loadRootFragment(containerId, LoginFragment.newInstance());
        }
    }

    /** Id of the container the login pages are loaded into with {@link #loadRootFragment}. */
    public int getContainerId() {
        return containerId;
    }
}
