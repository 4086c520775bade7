package app.config;

import android.os.Environment;

import com.lanvemex.flodfgg.R;

import util.AppUtils;

public class StoragePaths {
    
    /**
     * Built once at class load, so the app context must exist before first use.
     */
    public static final String appDirName = (new StringBuilder()).append("/").append(AppUtils.getAppContext().getString(R.string.app_name)).toString();
    public static final String storageDir = (new StringBuilder()).append(Environment.getExternalStorageDirectory().getPath()).append(appDirName).toString();
}
