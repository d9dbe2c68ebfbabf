package app.view.callback;

/**
 * Callback handed to the view's renderer (ViewFacade.setCallback). No members are called yet.
 */
public interface Callback2 {
}
