// Stand-in for Material Dialogs' DialogAction, written for this project (see g_2).
package e.a.a;

/** Which button of a g_2 dialog was tapped. */
public enum b_2 {
    POSITIVE,
    NEGATIVE
}
