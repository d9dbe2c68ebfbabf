/*
 * Builds flash-mode selectors. Each mode name is wrapped in an exact-match selector, and firstOf
 * chains selectors so that the first non-null pick wins.
 */
package selector;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

import feature.Selector;

public class FlashSelectors {

    public static Selector<String> flashFor(CameraFacing cameraFacing) {
        // A front camera gets only "off". Any other camera tries red-eye, then auto, then off, so
        // a back camera offering ["off", "auto"] ends on "auto". If none match, the result is
        // null.
        if (cameraFacing.isFront()) {
            return offFlash();
        } else {
            return firstOf(
                    redEyeFlash(),
                    autoFlash(),
                    offFlash());
        }
    }

    public static Selector<String> autoFlash() {
        return exactFlash("auto");
    }

    public static <T> Selector<T> firstOf(Selector<T>... selectors) {
        return new PrioritySelector<>(selectors);
    }

    public static Selector<String> exactFlash(String exactValue) {
        return new ExactSelector<>(exactValue);
    }

    public static Selector<String> offFlash() {
        return exactFlash("off");
    }

    public static Selector<String> onFlash() {
        return exactFlash("on");
    }

    public static Selector<String> redEyeFlash() {
        return exactFlash("red-eye");
    }

    public static Selector<String> torchFlash() {
        return exactFlash("torch");
    }
}
