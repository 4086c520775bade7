// Stand-in for PagerBottomTabStrip 2.x's tab-selected listener, written for this project.
package me.majiajie.pagerbottomtabstrip.listener;

/** Told when a bottom tab is selected. */
public interface OnTabItemSelectedListener {
    /** A different tab was selected; old is the previous index (-1 if none). */
    void onSelected(int index, int old);

    /** The selected tab was tapped again. */
    void onRepeat(int index);
}
