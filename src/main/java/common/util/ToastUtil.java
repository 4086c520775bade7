/*
 * Keeps the last toast in a static field so the next show call can cancel it.
 */
package common.util;

import android.widget.Toast;

import util.AppUtils;

/**
 * One toast at a time: a new message replaces the one still showing.
 */
public class ToastUtil {
    public static Toast toast;

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    public static void show(String message, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(AppUtils.getAppContext(), message, duration);
        toast.show();
    }
}
