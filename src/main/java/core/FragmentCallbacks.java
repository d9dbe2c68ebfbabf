package core;

import androidx.fragment.app.FragmentManager;

/**
 * The app's hooks on every fragment's lifecycle; it adds nothing to the framework's.
 */
public class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
}
