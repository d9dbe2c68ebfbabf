package dropdown;

import android.app.Activity;
import android.view.View;

import com.syratix.merchant.widget.dropdownmenu.DropdownContentView;

import java.lang.reflect.Field;

/**
 * Puts a screen's dropdown menu in its closed state: every field marked with {@link DropdownId}
 * gets the view with that id from the screen's root view, the content views among them are
 * hidden, and the mask is hidden. Used when the screen sets up its menu and again when the mask
 * has faded out after a close.
 */
public final class DropdownHelper {

    private DropdownHelper() {
    }

    /** For a menu whose fields are on the activity itself. */
    public static void resetMask(Activity activity, View mask) {
        bind(activity, activity.getWindow().getDecorView(), mask);
    }

    /** For a menu whose fields are on {@code target} (a fragment) and whose views are under {@code root}. */
    public static void resetMaskWithTarget(Object target, View root, View mask) {
        bind(target, root, mask);
    }

    /** Sets up a fragment's menu closed; same as {@link #resetMaskWithTarget}. */
    public static void attach(Object target, View root, View mask) {
        bind(target, root, mask);
    }

    private static void bind(Object target, View root, View mask) {
        if (target != null && root != null) {
            for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    DropdownId id = field.getAnnotation(DropdownId.class);
                    if (id == null) {
                        continue;
                    }
                    View view = root.findViewById(id.value());
                    if (view == null) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        field.set(target, view);
                    } catch (IllegalAccessException | IllegalArgumentException e) {
                        continue;
                    }
                    if (view instanceof DropdownContentView) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }
        if (mask != null) {
            mask.setVisibility(View.GONE);
        }
    }
}
