package app.view.state;

/**
 * State shared by a view's renderer and attribute reader (see ViewFacade). Nothing reads its
 * members yet.
 */
public class ViewState {
}
