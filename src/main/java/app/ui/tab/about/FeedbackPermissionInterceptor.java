/*
 * Permission hook for the picture picker on the feedback page. requestPermission removes
 * READ_EXTERNAL_STORAGE from the requested set and asks for the rest through XXPermissions, with a
 * PermissionInterceptor that explains the purpose. It wraps the picker's listener in
 * PermissionCallback, so a confirmation reports the whole original array as granted.
 */
package app.ui.tab.about;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lanvemex.flodfgg.ui.tab_bar.tabBar4.FeedbackFragment;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.lanvemex.flodfgg.R;

import java.util.ArrayList;

import app.permission.PermissionGrantCallback;
import app.permission.PermissionInterceptor;
import util.AppUtils;

public class FeedbackPermissionInterceptor implements OnPermissionsInterceptListener {

    /**
     * Both arguments are ignored, and the instance keeps no state.
     */
    public FeedbackPermissionInterceptor(FeedbackFragment fragment, String purpose) {
    }

    @Override
    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener listener) {
        // Everything except READ_EXTERNAL_STORAGE is requested through XXPermissions
        ArrayList<String> permissions = new ArrayList<>();
        int count = permissionArray.length;

        for (int i = 0; i < count; ++i) {
            String permission = permissionArray[i];
            if (!permission.equals("android.permission.READ_EXTERNAL_STORAGE")) {
                permissions.add(permission);
            }
        }

        Activity activity = fragment.getActivity();
        // The callback gets permissionArray rather than the filtered list, so the storage
        // permission is reported as granted too.
        PermissionCallback callback = new PermissionCallback(listener, permissionArray);
        PermissionInterceptor interceptor = new PermissionInterceptor(activity.getString(R.string.common_permission_intro_usage, activity.getText(R.string.app_name), AppUtils.getPermissionNames(activity, permissions), "上传图片详细(意见反馈)"), "上传图片详细(意见反馈)");
        XXPermissions.with(activity).permission(permissions).interceptor(interceptor).request(new PermissionGrantCallback(callback));
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissions) {
        // This always returns false, so the picker is never told that its permissions are already
        // held.
        return false;
    }
}
