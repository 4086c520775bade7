/*
 * A dialog key listener that consumes nothing, so every key event goes on to the dialog's default
 * handling.
 */
package app.network;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Returns false for every key, so the dialog's own key handling still runs.
 */
public class PassThroughKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
