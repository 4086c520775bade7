// Stand-in for XXPermissions (com.hjq.permissions), written for this project: the library is served only from JitPack.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests permissions through Android's runtime-permission API, letting an
 * interceptor run every step.
 */
public final class XXPermissions {

    private final Activity activity;
    private List<String> permissions;
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions = permissions;
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Permissions that are all granted already are reported at once, without asking; otherwise
     * the interceptor launches the request.
     */
    public void request(OnPermissionCallback callback) {
        // Calls the interceptor with no fallback; XXPermissions uses its default interceptor when
        // none is set.
        if (getDenied(activity, permissions).isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            interceptor.finishPermissionRequest(activity, permissions, true, callback);
        } else {
            interceptor.launchPermissionRequest(activity, permissions, callback);
        }
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * A permission granted on a settings page rather than through the runtime dialog.
     */
    public static boolean isSpecial(String permission) {
        // Only MANAGE_EXTERNAL_STORAGE counts as special here; XXPermissions also treats others,
        // such as SYSTEM_ALERT_WINDOW and WRITE_SETTINGS, as special.
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    public static boolean isGranted(Context context, String permission) {
        if (isSpecial(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens this app's details page in the system settings and reports whether the permissions
     * are granted when the user comes back.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.pageCallback = callback;
        fragment.attach(activity);
    }
}
