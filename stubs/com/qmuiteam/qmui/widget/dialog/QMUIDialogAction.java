package com.qmuiteam.qmui.widget.dialog;

/**
 * Stand-in for QMUI's dialog action (QMUI 2.0.1 can't be linked here): only the click callback
 * of an action button that a {@link QMUIDialogBuilder} adds to its dialog.
 */
public class QMUIDialogAction {

    /** Called when the action's button is tapped; {@code index} is the action's position. */
    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
