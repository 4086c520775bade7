package com.lanvemex.flodfgg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lanvemex.flodfgg.R;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.network.GlideImageEngine;
import app.permission.PermissionGrantCallback;
import app.permission.PermissionInterceptor;
import app.tabbar.listener.PermissionsInterceptor;
import app.tabbar.listener.ImagePreviewLayoutProvider;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PermFlowTest {
    Application app;
    FragmentActivity act;
    List<String> granted; Boolean all; List<String> denied; Boolean never;
    OnPermissionCallback cb = new OnPermissionCallback() {
        public void onGranted(List<String> p, boolean a) { granted = p; all = a; }
        public void onDenied(List<String> p, boolean n) { denied = p; never = n; }
    };

    public static class FakeMedia extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"duration", "_id", "_display_name", "mime_type"});
            c.addRow(new Object[]{65000L, 7L, "clip.mp4", "video/mp4"});
            c.addRow(new Object[]{9000L, 8L, "b.mp4", "video/mp4"});
            return c;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.appContext = app;
        act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    List<String> camera() { return new ArrayList<>(Collections.singletonList(Manifest.permission.CAMERA)); }

    @Test
    public void names() {
        android.content.pm.PermissionInfo pi = new android.content.pm.PermissionInfo();
        pi.name = Manifest.permission.CAMERA; pi.nonLocalizedLabel = "相机";
        shadowOf(app.getPackageManager()).addPermissionInfo(pi);
        System.out.println("NAMES " + AppUtils.getPermissionNames(act, camera()) + " / " + AppUtils.getPermissionNames(act, java.util.Arrays.asList(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        System.out.println("JOIN " + AppUtils.joinPermissionNames(act, java.util.Arrays.asList("a", "b")));
        System.out.println("FMT " + act.getString(R.string.float_setting_perm, act.getText(R.string.app_name), AppUtils.getPermissionNames(act, camera()), "录制视频"));
    }

    @Test
    public void alreadyGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        XXPermissions.with(act).permission(camera()).interceptor(new PermissionInterceptor("m", "p")).request(cb);
        assertEquals(camera(), granted);
        assertTrue(all);
        assertNull(shadowOf(act).getLastRequestedPermission());
    }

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
        assertNotNull(it.tipPopup);
        assertTrue(it.tipPopup.isShowing());
        assertEquals("为了录制", it.tipPopup.messageView.getText().toString());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle(10);
        assertEquals(camera(), granted);
        assertTrue(all);
        assertFalse(it.tipPopup.isShowing());
        assertFalse(it.requesting);
    }

    @Test
    public void plainDenial() {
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
        ViewGroup root = (ViewGroup) d.findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) root.getChildAt(0);
        ViewGroup buttons = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        System.out.println("DIALOG " + ((android.widget.TextView) content.getChildAt(0)).getText() + " | " + ((android.widget.TextView) content.getChildAt(1)).getText());
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        idle(10);
        assertFalse(d.isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        System.out.println("POPUP " + ((android.widget.TextView) popup.getContentView().findViewById(R.id.tv_permission_description_message)).getText());
        popup.getContentView().findViewById(R.id.tv_permission_description_settings).performClick();
        idle(10);
        assertFalse(popup.isShowing());
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        assertEquals("package:" + app.getPackageName(), started.intent.getDataString());
        granted = null;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle(10);
        assertEquals(camera(), granted);
        assertTrue(all);
    }

    ArrayList<LocalMedia> result; boolean cancelled;

    @Test
    public void pickerAndPreview() throws Exception {
        Robolectric.buildContentProvider(FakeMedia.class).create("media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://media/external/video/media/7"), () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        PictureSelector.create(act).openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.EngineHolder.INSTANCE)
                .setPermissionsInterceptListener(new PermissionsInterceptor(null, "加载本地视频"))
                .setMaxSelectNum(1).setSelectionMode(1)
                .setSandboxFileEngine((c, src, mime, call) -> call.onCallback(src, SandboxTransformUtils.copyPathToSandbox(c, src, mime)))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    public void onResult(ArrayList<LocalMedia> r) { result = r; }
                    public void onCancel() { cancelled = true; }
                });
        idle(100);
        Fragment f = act.getSupportFragmentManager().findFragmentByTag("PictureSelector");
        ListView list = f.requireView().findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 0, 0);
        f.requireView().findViewById(android.R.id.button1).performClick();
        idle(100);
        assertEquals(1, result.size());
        LocalMedia m = result.get(0);
        System.out.println("PICK " + m.getPath() + " " + m.getFileName() + " " + m.getMimeType() + " " + m.getDuration() + " " + m.getAvailablePath());
        assertEquals("content://media/external/video/media/7", m.getPath());
        assertEquals(65000L, m.getDuration());
        assertEquals(3, new File(m.getAvailablePath()).length());
        assertNull(act.getSupportFragmentManager().findFragmentByTag("PictureSelector"));

        boolean[] seen = new boolean[2];
        PictureSelector.create(act).openPreview().setImageEngine(GlideImageEngine.EngineHolder.INSTANCE)
                .setVideoPlayerEngine(null).isLoopAutoVideoPlay(false).isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true).isUseSystemVideoPlayer(false)
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    public void onViewCreated(Fragment fr, View v, android.os.Bundle b) { seen[0] = true; }
                    public void onDestroy(Fragment fr) { seen[1] = true; }
                })
                .setInjectLayoutResourceListener(ImagePreviewLayoutProvider.INSTANCE)
                .startFragmentPreview(0, false, result);
        idle(100);
        assertTrue(seen[0]);
        assertNotNull(act.getSupportFragmentManager().findFragmentByTag("PicturePreview"));
        act.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        assertTrue(seen[1]);
        assertNull(act.getSupportFragmentManager().findFragmentByTag("PicturePreview"));
    }

    @Test
    public void pickerCancel() {
        Robolectric.buildContentProvider(FakeMedia.class).create("media");
        PictureSelector.create(act).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.EngineHolder.INSTANCE)
                .setPermissionsInterceptListener(new PermissionsInterceptor(null, "x"))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    public void onResult(ArrayList<LocalMedia> r) { result = r; }
                    public void onCancel() { cancelled = true; }
                });
        idle(100);
        ShadowActivity.PermissionsRequest req = shadowOf(act).getLastRequestedPermission();
        System.out.println("PICKREQ " + java.util.Arrays.toString(req.requestedPermissions));
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) act.getSupportFragmentManager().findFragmentByTag("PictureSelector");
        f.requireDialog().cancel();
        idle(100);
        assertTrue(cancelled);
    }
}
