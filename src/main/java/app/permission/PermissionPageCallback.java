/*
 * Receives the result of the settings page opened by RationaleCallback. When the permissions are
 * granted there, it reports the whole list it was built with as granted, with allGranted true. A
 * null callback is skipped, and a denial from the settings page reports nothing.
 */
package app.permission;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;

import java.util.List;

/**
 * 跳转到权限设置页回调
 */
public class PermissionPageCallback implements OnPermissionPageCallback {

    @Nullable
    public final OnPermissionCallback callback;

    @NonNull
    public final List<String> permissions;

    public PermissionPageCallback(PermissionInterceptor interceptor, @Nullable OnPermissionCallback callback, List<String> permissions) {
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public void onGranted() {
        if (callback == null) {
            return;
        }
        callback.onGranted(permissions, true);
    }

    @Override
    public void onDenied() {
    }

}
