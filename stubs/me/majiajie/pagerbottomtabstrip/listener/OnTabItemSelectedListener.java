package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Stand-in for the bottom tab bar's selection listener (pagerbottomtabstrip is not served).
 */
public interface OnTabItemSelectedListener {
    /** A tab other than the selected one was chosen. */
    void onSelected(int index, int old);

    /** The selected tab was chosen again. */
    void onRepeat(int index);
}
