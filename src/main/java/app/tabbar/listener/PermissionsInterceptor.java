/*
 * Handles the picture selector's permission requests by asking for them through XXPermissions,
 * with an explanatory dialog about loading local videos, and then reports success back to the
 * selector. The constructor arguments are not kept, and hasPermissions always answers false.
 */
package app.tabbar.listener;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.permission.PermissionGrantCallback;
import app.permission.PermissionInterceptor;

import util.AppUtils;

import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.lanvemex.flodfgg.R;

import java.util.ArrayList;

public class PermissionsInterceptor implements OnPermissionsInterceptListener {

    public PermissionsInterceptor(TabFragmentViewModel viewModel, String message) {
    }

    @Override
    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
        ArrayList<String> permissionList = new ArrayList<>();
        for (String permission : permissionArray) {
            // READ_EXTERNAL_STORAGE is dropped from the request, and every other permission is
            // asked for in the given order.
            if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                continue;
            }
            permissionList.add(permission);
        }
        Activity activity = fragment.getActivity();
        // The intro text is built from the app name and the readable names of the remaining
        // permissions.
        PermissionInterceptor interceptor = new PermissionInterceptor(activity.getString(R.string.common_permission_intro_usage, activity.getText(R.string.app_name), AppUtils.getPermissionNames(activity, permissionList), "加载本地视频"), "加载本地视频");
        XXPermissions.with(activity)
                .permission(permissionList)
                .interceptor(interceptor)
                .request(new PermissionGrantCallback(new StorageRequestCallback(call, permissionArray)));
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {

        return false;
    }
}
