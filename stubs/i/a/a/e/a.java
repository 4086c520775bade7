// Stand-in for PagerBottomTabStrip 2.x's tab-selected listener, written for this project.
package i.a.a.e;

/** Told when a bottom tab is selected. */
public interface a {
    /** A different tab was selected; old is the previous index (-1 if none). */
    void a(int index, int old);

    /** The selected tab was tapped again. */
    void b(int index);
}
