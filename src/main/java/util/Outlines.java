package util;

import android.util.Log;

public class Outlines {
    public static void logException(String message, Exception e, String tag) {
        Log.e(tag, message, e);
    }
}
