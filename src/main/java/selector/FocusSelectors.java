/*
 * Builds focus-mode selectors from exact-match selectors, reusing the priority chain from
 * FlashSelectors for the picture and video presets.
 */
package selector;

import feature.Selector;

public class FocusSelectors {

    public static ExactSelector<String> autoFocus() {
        return exactFocus("auto");
    }

    public static Selector<String> pictureFocus() {
        // Tries continuous-picture, then auto, then fixed. A camera listing ["auto", "fixed"] gets
        // "auto"; one listing none of them gets null.
        return FlashSelectors.firstOf(
                continuousPicture(),
                autoFocus(),
                fixedFocus());
    }

    public static Selector<String> videoFocus() {
        // Same fallback as pictureFocus, but led by continuous-video.
        return FlashSelectors.firstOf(
                continuousVideo(),
                autoFocus(),
                fixedFocus());
    }

    public static ExactSelector<String> continuousPicture() {
        return exactFocus("continuous-picture");
    }

    public static ExactSelector<String> continuousVideo() {
        return exactFocus("continuous-video");
    }

    public static ExactSelector<String> edofFocus() {
        return exactFocus("edof");
    }

    public static ExactSelector<String> fixedFocus() {
        return exactFocus("fixed");
    }

    /**
     * Any mode string is accepted, but a null one makes the ExactSelector constructor throw.
     */
    public static ExactSelector<String> exactFocus(String s) {
        return new ExactSelector<>(s);
    }

    public static ExactSelector<String> infinityFocus() {
        return exactFocus("infinity");
    }

    public static ExactSelector<String> macroFocus() {
        return exactFocus("macro");
    }

}
