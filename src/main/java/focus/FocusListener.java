package focus;

/**
 * Listener set through FocusController.setListener. No members are called yet.
 */
public interface FocusListener {
}
