/*
 * Requests the camera permission through XXPermissions with the app's PermissionInterceptor under
 * Robolectric. The cases are a permission already granted, a grant while the tip popup shows, an
 * ordinary denial, and a permanent denial that leads through a dialog and a popup to the app
 * details settings screen. Results land in the shared fields through cb, so each test reads them
 * after idling the looper. Robolectric stands in for the system: a test grants on the application
 * shadow and then feeds onRequestPermissionsResult the matching result array. names() prints what
 * the permission name helpers and the float_setting_perm format produce.
 */
package com.lanvemex.flodfgg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lanvemex.flodfgg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.permission.PermissionGrantCallback;
import app.permission.PermissionInterceptor;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PermFlowTest {
    Application app;
    FragmentActivity act;
    /**
     * Null until cb reports, so a null field shows that branch of the callback never ran.
     */
    List<String> granted; Boolean all; List<String> denied; Boolean never;
    /**
     * Records the lists and flags passed to onGranted and onDenied for the assertions.
     */
    OnPermissionCallback cb = new OnPermissionCallback() {
        public void onGranted(List<String> p, boolean a) { granted = p; all = a; }
        public void onDenied(List<String> p, boolean n) { denied = p; never = n; }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Points AppUtils.appContext at this run's application before anything is requested.
        AppUtils.appContext = app;
        // A bare FragmentActivity, so only the permission flow runs and none of the app's screens
        // do.
        act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Advances the main looper's clock by ms and runs the work delayed up to then; the tip popup
     * is only checked after a 400 ms wait.
     */
    void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * Builds a new mutable list on each call, so the request and the assertions never share one
     * instance.
     */
    List<String> camera() { return new ArrayList<>(Collections.singletonList(Manifest.permission.CAMERA)); }

    @Test
    public void names() {
        android.content.pm.PermissionInfo pi = new android.content.pm.PermissionInfo();
        pi.name = Manifest.permission.CAMERA; pi.nonLocalizedLabel = "相机";
        // Gives the package manager shadow a label for CAMERA, so the name lookup has an entry to
        // find.
        shadowOf(app.getPackageManager()).addPermissionInfo(pi);
        System.out.println("NAMES " + AppUtils.getPermissionNames(act, camera()) + " / " + AppUtils.getPermissionNames(act, java.util.Arrays.asList(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        System.out.println("JOIN " + AppUtils.joinPermissionNames(act, java.util.Arrays.asList("a", "b")));
        // The three format arguments are the app name, the camera's display names and an action
        // phrase.
        System.out.println("FMT " + act.getString(R.string.float_setting_perm, act.getText(R.string.app_name), AppUtils.getPermissionNames(act, camera()), "录制视频"));
    }

    @Test
    public void alreadyGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        XXPermissions.with(act).permission(camera()).interceptor(new PermissionInterceptor("m", "p")).request(cb);
        // The callback has already fired inside request(), with no idle, and no system request was
        // made, so the last requested permission is null.
        assertEquals(camera(), granted);
        assertTrue(all);
        assertNull(shadowOf(act).getLastRequestedPermission());
    }

    /**
     * Starts a camera request and lets 10 ms pass so the system request is issued. It then checks
     * that exactly CAMERA was asked for and returns the request so the test can answer it.
     */
    ShadowActivity.PermissionsRequest requestCamera(PermissionInterceptor it) {
        XXPermissions.with(act).permission(camera()).interceptor(it).request(cb);
        idle(10);
        ShadowActivity.PermissionsRequest req = shadowOf(act).getLastRequestedPermission();
        assertNotNull(req);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, req.requestedPermissions);
        return req;
    }

    @Test
    public void grantThroughDialog() {
        PermissionInterceptor it = new PermissionInterceptor("为了录制", "录制视频");
        ShadowActivity.PermissionsRequest req = requestCamera(it);
        idle(400);
        // The popup only shows after the longer wait, and its message is the interceptor's first
        // constructor argument.
        assertNotNull(it.tipPopup);
        assertTrue(it.tipPopup.isShowing());
        assertEquals("为了录制", it.tipPopup.messageView.getText().toString());
        // Grants on the shadow before delivering the result, so the permission state and the
        // reported result agree.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle(10);
        assertEquals(camera(), granted);
        assertTrue(all);
        // After the result the popup is dismissed and requesting is cleared, leaving the
        // interceptor idle again.
        assertFalse(it.tipPopup.isShowing());
        assertFalse(it.requesting);
    }

    @Test
    public void plainDenial() {
        // With a rationale still to show, the denial is an ordinary one: never is false and a
        // failure toast appears, with no settings dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        PermissionInterceptor it = new PermissionInterceptor("为了录制", "录制视频");
        ShadowActivity.PermissionsRequest req = requestCamera(it);
        act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle(10);
        assertEquals(camera(), denied);
        assertFalse(never);
        assertNull(granted);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("授权失败"));
    }

    @Test
    public void permanentDenialThenSettings() {
        // No rationale is set here, so the same denial is reported with never true and the
        // settings dialog follows.
        PermissionInterceptor it = new PermissionInterceptor("为了录制", "录制视频");
        PermissionGrantCallback pg = new PermissionGrantCallback(() -> granted = camera());
        XXPermissions.with(act).permission(camera()).interceptor(it).request(cb);
        idle(10);
        ShadowActivity.PermissionsRequest req = shadowOf(act).getLastRequestedPermission();
        act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle(10);
        assertTrue(never);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog is walked by position: the first two children of content are its texts, and
        // its last child holds the buttons, whose last one is clicked to go on.
        ViewGroup root = (ViewGroup) d.findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) root.getChildAt(0);
        ViewGroup buttons = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        System.out.println("DIALOG " + ((android.widget.TextView) content.getChildAt(0)).getText() + " | " + ((android.widget.TextView) content.getChildAt(1)).getText());
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        idle(10);
        assertFalse(d.isShowing());
        // The application shadow keeps the latest PopupWindow shown, which is the settings popup
        // raised by the dialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        System.out.println("POPUP " + ((android.widget.TextView) popup.getContentView().findViewById(R.id.tv_permission_description_message)).getText());
        popup.getContentView().findViewById(R.id.tv_permission_description_settings).performClick();
        idle(10);
        assertFalse(popup.isShowing());
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        // The settings link starts the app details screen for this package, for a result.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        assertEquals("package:" + app.getPackageName(), started.intent.getDataString());
        // granted is cleared so that only the check made on return from settings can fill it; even
        // a RESULT_CANCELED return leads to a grant once the permission is held.
        granted = null;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle(10);
        assertEquals(camera(), granted);
        assertTrue(all);
    }
}
