package common.util;

/**
 * Log tag of the network layer.
 */
public class LogUtil {
    public static final String TAG = "ApiClient";
}
