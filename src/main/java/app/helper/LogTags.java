package app.helper;

/**
 * Log tag of the ad configuration.
 */
public class LogTags {
    public static final String TAG = "AdConfig";
}
