/*
 * Builds the app's storage directory as the external storage root plus a slash and the app name
 * string resource, both read once when the class first loads.
 */
package app.config;

import android.os.Environment;

import com.lanvemex.flodfgg.R;

import util.AppUtils;

public class StoragePaths {
    
    public static final String appDirName = "/" + AppUtils.getAppContext().getString(R.string.app_name);
    public static final String storageDir = Environment.getExternalStorageDirectory().getPath() + appDirName;
}
