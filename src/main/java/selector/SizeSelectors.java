/*
 * Factory helpers for size selectors. The closest-to and preferred variants aim at a given size or
 * at the screen size, and exact matches one width and height by equals.
 */
package selector;

import android.content.Context;

import camerautil.SizeUtils;
import feature.Selector;
import geometry.Size;

public class SizeSelectors {

    public static Selector<Size> closestTo(Context context, Size source) {
        return new ScreenSizeSelector(context).setTarget(source);
    }

    public static Selector<Size> closestToScreen(Context context) {
        // Uses the screen size as the target, so it equals calling closestTo with that size.
        return closestTo(context, new Size(SizeUtils.getScreenSize(context)));
    }
    public static Selector<Size> preferredTo(Context context, Size source) {
        return new PreviewSizeSelector(context).setTarget(source);
    }

    public static Selector<Size> preferredForScreen(Context context) {
        return preferredTo(context, new Size(SizeUtils.getScreenSize(context)));
    }

    public static Selector<Size> defaultSelector() {
        return new DefaultSizeSelector();
    }

    public static Selector<Size> exact(int width, int height) {
        return new ExactSelector<>(new Size(width, height));
    }


}
