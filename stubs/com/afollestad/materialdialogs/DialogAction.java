// Stand-in for Material Dialogs' DialogAction, written for this project (see MaterialDialog).
package com.afollestad.materialdialogs;

/** Which button of a MaterialDialog was tapped. */
public enum DialogAction {
    POSITIVE,
    /**
     * No NEUTRAL value here, unlike the library's enum.
     */
    NEGATIVE
}
