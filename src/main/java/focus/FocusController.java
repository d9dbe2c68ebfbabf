package focus;

/**
 * Camera focus control contract with a readiness check and chaining calls for setting a listener,
 * cancelling and resetting.
 */
public interface FocusController {
    boolean isReady();

    FocusController setListener(FocusListener listener);

    FocusController cancel();

    FocusController reset();
}
