package shared.util.text.log;

/**
 * String building for log and error messages.
 */
public class LogUtils {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
