/*
 * Runs the XXPermissions request flow and decides what the user sees around it.
 * launchPermissionRequest marks a request as running and prepares an explanation text. It then
 * either starts the system request at once with a delayed tip popup, or first asks through a
 * confirm dialog. deniedPermissionRequest forwards the denial and then shows a toast, or, for
 * permanent denial, a dialog leading to the settings page. finishPermissionRequest clears the
 * running flag and closes the tip popup. requesting, customMessage and tipPopup are shared with
 * TipPopupRunnable, so launch, the delayed runnable and finish must keep that order.
 */
package app.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.privacy.dialog.popup.PermissionTipPopup;

import util.AppUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.lanvemex.flodfgg.R;

import common.util.ToastUtil;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public class PermissionInterceptor implements OnPermissionInterceptor {

    /**
     * Main-thread handler shared by all instances; it carries the delayed TipPopupRunnable.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Created on first use by TipPopupRunnable, reused afterwards, and dismissed in
     * finishPermissionRequest.
     */
    public PermissionTipPopup tipPopup;

    /**
     * If empty at launch, it is filled with generated text and kept. Later launches on the same
     * instance reuse that text even when a different set of permissions is denied.
     */
    @Nullable
    public String customMessage;
    @Nullable
    public String appName;

    /**
     * Whether a permission request is in progress
     */
    public boolean requesting;

    public PermissionInterceptor(@Nullable String message, String appName) {
        customMessage = message;
        this.appName = appName;
    }

    /**
     * Get background access permission description text
     */
    @NonNull
    public final String getBackgroundLabel(Context context) {
        String backgroundLabel = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            backgroundLabel = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
        }
        if (TextUtils.isEmpty(backgroundLabel)) {
            backgroundLabel = context.getString(R.string.common_permission_background_default_option_label);
        }
        return backgroundLabel;
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
        // Set before anything else so the delayed tip runnable sees the request as running; only
        // finishPermissionRequest clears it.
        requesting = true;

        // Permissions that have not been granted yet
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        if (TextUtils.isEmpty(customMessage)) {
            StringBuilder builder = new StringBuilder();
            // One line per denied permission name, made of the name, the colon resource and a
            // fixed phrase; trim drops the final newline. Two names give two lines.
            for (String permission : AppUtils.getPermissionNames(activity, deniedPermissions)) {
                builder.append(permission).append(activity.getString(R.string.common_permission_colon))
                        .append("用于 xxx 业务").append("\n");
            }
            customMessage = builder.toString().trim();
        }

        // Captured now as the anchor for the tip popup shown 300 ms later.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();

        // Determine whether to use system dialog or custom dialog
        boolean useSystemDialog = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        for (String permission : allPermissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)
                    && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    || !TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission))) {
                useSystemDialog = false;
                break;
            }
        }

        // The delayed runnable shows the tip only if requesting is still true after 300 ms, so
        // requests that finish sooner never show it.
        if (useSystemDialog) {
            // Start to initiate permission request
            PermissionFragment.launch(activity, allPermissions, this, callback);

            // Show the tip popup after 300ms if the request is still running
            MAIN_HANDLER.postDelayed(new TipPopupRunnable(this, activity, decor), 300);
        } else {
            // Otherwise ask the user first with a dialog
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.common_permission_description_title)
                    .setMessage(customMessage)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_permission_granted, new PermissionLaunchClickListener(this, activity, allPermissions, callback))
                    .setNegativeButton(R.string.common_permission_denied, new PermissionDeniedClickListener(callback, deniedPermissions))
                    .show();
        }
    }

    /**
     * The callback is told first; the toast or settings dialog is shown afterwards.
     */
    @Override
    public void deniedPermissionRequest(@NonNull Activity activity,
                                        @NonNull List<String> allPermissions,
                                        @NonNull List<String> deniedPermissions,
                                        boolean doNotAskAgain,
                                        @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            // Callback authorization failure
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }

        if (doNotAskAgain) {
            // Pop up a permission setting dialog
            if (deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
                // Media location permission only gets a tip
                ToastUtil.show(AppUtils.getAppContext()
                        .getResources()
                        .getText(R.string.common_permission_media_location_hint_fail)
                        .toString(), Toast.LENGTH_SHORT);

            } else {
                // Returns before building any dialog, since one cannot be shown on a finishing or
                // destroyed activity; the callback has already been told.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                List<String> noGrantedList = AppUtils.getPermissionNames(activity, deniedPermissions);

                String permissionName, message;
                // A single denied background location or background sensors permission gets its
                // own hint with the background label. In that case groupName keeps the
                // unknown-permission string, and that string goes into the settings message.
                // Otherwise the hint names the joined permission names and appName.
                if (!noGrantedList.isEmpty()) {
                    permissionName = null;
                    if (deniedPermissions.size() == 1) {
                        String deniedPermission = deniedPermissions.get(0);
                        if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(deniedPermission)) {
                            String backgroundLabel = getBackgroundLabel(activity);
                            permissionName = activity.getString(R.string.common_permission_manual_assign_fail_background_location_hint, backgroundLabel);

                        } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(deniedPermission)) {
                            String backgroundLabel = getBackgroundLabel(activity);
                            permissionName = activity.getString(R.string.common_permission_manual_assign_fail_background_sensors_hint, backgroundLabel);

                        }
                    }
                    String groupName = activity.getString(R.string.common_permission_unknown);
                    if (TextUtils.isEmpty(permissionName)) {
                        groupName = AppUtils.joinPermissionNames(activity, noGrantedList);
                        permissionName = activity.getString(R.string.common_permission_manual_assign_fail_hint,
                                activity.getText(R.string.app_name), groupName, appName);
                    }

                    // Text for the description popup that RationaleClickListener shows after the
                    // positive button is pressed.
                    message = activity.getString(R.string.common_permission_intro_settings, groupName, activity.getText(R.string.app_name));
                } else {
                    permissionName = activity.getString(R.string.common_permission_manual_fail_hint);
                    message = permissionName;
                }

                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.title = activity.getText(R.string.common_permission_alert);
                builder.content = permissionName;
                builder.contentColor = ContextCompat.getColor(builder.context, R.color.permission_dialog_text);
                builder.contentColorSet = true;
                builder.contentLineSpacingMultiplier = 1.0f;

                builder.positiveText = "去设置";
                builder.negativeText = "取消";
                // Only the positive button gets a callback here. It leads through the description
                // popup to the settings page.
                builder.onPositiveCallback = new RationaleClickListener(this, activity, message, deniedPermissions, callback, allPermissions);
                MaterialDialog dialog = new MaterialDialog(builder);
                dialog.show();
            }
        } else {
            // Joint authorization failed, and a toast of authorization failed will pop up
            if (deniedPermissions.size() == 1) {
                String deniedPermission = deniedPermissions.get(0);
                String backgroundLabel = getBackgroundLabel(activity);
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(deniedPermission)) {
                    ToastUtil.show(activity.getString(R.string.common_permission_background_location_fail_hint, backgroundLabel), Toast.LENGTH_SHORT);
                    return;
                } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(deniedPermission)) {
                    ToastUtil.show(activity.getString(R.string.common_permission_background_sensors_fail_hint, backgroundLabel), Toast.LENGTH_SHORT);
                    return;
                }
            }

            List<String> noGrantedList = AppUtils.getPermissionNames(activity, deniedPermissions);

            if (!noGrantedList.isEmpty()) {
                ToastUtil.show(activity.getString(R.string.common_permission_fail_assign_hint,
                        AppUtils.joinPermissionNames(activity, noGrantedList)), Toast.LENGTH_SHORT);
            } else {
                ToastUtil.show(activity.getString(R.string.common_permission_fail_hint), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> grantedPermissions, boolean allGranted, @Nullable OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        // Grants are forwarded unchanged; with no callback nothing happens.
        callback.onGranted(grantedPermissions, allGranted);
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, boolean skipRequest, @Nullable OnPermissionCallback callback) {
        // Clearing the flag here stops a still-pending TipPopupRunnable from showing the popup
        // after the request ends.
        requesting = false;
        // After the request is completed, close the tip popup
        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.dismiss();
        }
    }
}
