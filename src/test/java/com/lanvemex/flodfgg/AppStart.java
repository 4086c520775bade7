package com.lanvemex.flodfgg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.lanvemex.flodfgg.ui.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import backend.ConfigServer;
import lorvatra.com.dlan.lib_screen.service.ClingService;
import lorvatra.com.dlan.lib_screen.service.SystemService;
import mediastore.MediaProvider;
import renderer.MediaRenderer;

/**
 * Starts the app under Robolectric, its host here, as a user would, and does the host's part: it
 * runs the backend and the renderer stand-ins and the phone's MediaStore, binds the app's
 * services, starts the activities the app asks for, lets the main looper settle, and taps what it
 * is told to. What the screen shows then is written as a PNG, and the visible
 * views as text. Run it with `mvn -B test -Dtest=AppStart`; options (-Dname=value):
 * start.agreed=true (consent given on an earlier launch), start.adconfig=FILE (the backend's ad
 * configuration), start.backend=false (no backend), start.media=DIR (the phone's media: each
 * image, video and audio file there goes into MediaStore), start.activity=CLASS with
 * start.extras=KEY=VALUE;... (start that activity instead of the launcher), start.taps=A,B,...
 * (view id names, or text:WORDS, tapped in order), start.permissions=grant|deny|never (the
 * answer to permission requests), start.seconds=N (app time to settle, each step).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private final Set<View> glStarted = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void start() throws Exception {
        ConfigServer backend = null;
        if (!"false".equals(System.getProperty("start.backend"))) {
            backend = new ConfigServer(8089, new File(System.getProperty("start.adconfig", "stubs/backend/ad_config.json"))).start();
        }
        Application app = RuntimeEnvironment.getApplication();
        MediaRenderer renderer = new MediaRenderer();
        System.setProperty(ClingService.RENDERER_PROPERTY, renderer.start());
        phoneMedia(app);
        for (Class<? extends Service> type : Arrays.asList(ClingService.class, SystemService.class)) {
            Service service = Robolectric.buildService(type).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type), new ComponentName(app, type), service.onBind(null));
        }
        if (Boolean.getBoolean("start.agreed")) {
            app.getSharedPreferences("PrivacyDialogTip", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit();
        }
        try {
            Intent first = new Intent(app, LauncherActivity.class);
            String activity = System.getProperty("start.activity");
            if (activity != null) {
                first = new Intent(app, Class.forName(activity));
                for (String extra : System.getProperty("start.extras", "").split(";")) {
                    if (extra.contains("=")) {
                        String value = extra.substring(extra.indexOf('=') + 1);
                        first.putExtra(extra.substring(0, extra.indexOf('=')), value);
                        if (new File(value).isFile()) {
                            decoder(new File(value));
                        }
                    }
                }
            }
            launch(first);
            settle();
            for (String tap : System.getProperty("start.taps", "").split(",")) {
                if (!tap.isEmpty()) {
                    System.out.println("tap " + tap + (tap(tap) ? "" : ": not on screen"));
                    settle();
                }
            }
            record();
        } finally {
            if (backend != null) {
                backend.stop();
            }
            renderer.stop();
            System.out.println("renderer: " + renderer.calls + ", fetched " + renderer.fetchedBytes + " bytes");
        }
    }

    /**
     * The platform's media decoder, which Robolectric lacks: what ffprobe and ffmpeg read of the
     * file (duration, size, rotation, a frame for every 0.1 s and for every tenth of the length)
     * is registered for its path. Returns the duration in ms.
     */
    private static long decoder(File file) throws IOException, InterruptedException {
        String[] info = run("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=width,height:stream_tags=rotate",
                "-of", "default=nw=1:nk=1", file.getPath()).trim().split("\\s+");
        long ms = Math.round(Double.parseDouble(info[info.length - 1]) * 1000);
        String path = file.getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo((int) ms, 0));
        if (info.length < 3) {
            return ms;
        }
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, info[0]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, info[1]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, info.length > 3 ? info[2] : "0");
        File frames = Files.createTempDirectory("frames").toFile();
        run("ffmpeg", "-v", "error", "-i", path, "-vf", "fps=10,scale=96:-2", new File(frames, "%05d.png").getPath());
        File[] pngs = frames.listFiles();
        Arrays.sort(pngs);
        for (int i = 0; i < pngs.length; i++) {
            ShadowMediaMetadataRetriever.addFrame(path, i * 100_000L, frame(pngs[i]));
        }
        for (int k = 0; k < 10; k++) {
            int i = (int) Math.min(pngs.length - 1, k * ms / 10 / 100);
            ShadowMediaMetadataRetriever.addFrame(path, k * (ms / 10) * 1000, frame(pngs[i]));
        }
        return ms;
    }

    private static Bitmap frame(File png) throws IOException {
        byte[] bytes = Files.readAllBytes(png.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static String run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return out;
    }

    private static void phoneMedia(Application app) throws IOException, InterruptedException {
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        File[] files = new File(System.getProperty("start.media", "-")).listFiles();
        for (File file : files == null ? new File[0] : files) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            Uri table = type == null ? null : type.startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : type.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : type.startsWith("audio/") ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
            if (table != null) {
                ContentValues row = new ContentValues();
                row.put("_data", file.getAbsolutePath());
                row.put("_display_name", file.getName());
                row.put("title", file.getName());
                row.put("mime_type", type);
                row.put("_size", file.length());
                if (!type.startsWith("image/")) {
                    row.put("duration", decoder(file));
                }
                app.getContentResolver().insert(table, row);
            }
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("host: start " + type.getSimpleName());
        activities.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the app for start.seconds of app time, starting what it asks for as it goes. */
    private void settle() throws ClassNotFoundException {
        long end = SystemClock.uptimeMillis() + 1000 * Long.getLong("start.seconds", 5);
        while (SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    launch(next);
                } else {
                    System.out.println("host: " + next);
                }
            }
            for (View root : windows()) {
                startGl(root);
            }
            for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
                answerPermissions(controller.get());
                if (controller.get().isFinishing()) {
                    controller.pause().stop().destroy();
                    activities.remove(controller);
                }
            }
        }
    }

    /**
     * The system's permission dialog, answered as start.permissions says: grant (the default),
     * deny, or never (deny and don't ask again).
     */
    private void answerPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answered.add(request)) {
            return;
        }
        String answer = System.getProperty("start.permissions", "grant");
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            if (answer.equals("grant")) {
                shadowOf(activity.getApplication()).grantPermissions(permission);
            } else {
                results[i] = PackageManager.PERMISSION_DENIED;
                shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, answer.equals("deny"));
            }
        }
        System.out.println("host: permissions " + Arrays.toString(request.requestedPermissions) + " " + answer);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The GL thread, which Robolectric lacks: a surface view that renders itself gets its surface. */
    private void startGl(View view) {
        if (view instanceof GLSurfaceView && view instanceof GLSurfaceView.Renderer && glStarted.add(view)) {
            ((GLSurfaceView.Renderer) view).onSurfaceCreated(null, null);
            ((GLSurfaceView.Renderer) view).onSurfaceChanged(null, view.getWidth(), view.getHeight());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                startGl(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static List<View> windows() {
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        roots.removeIf(root -> root.getVisibility() != View.VISIBLE || !root.isAttachedToWindow());
        roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return roots;
    }

    /** Taps the topmost visible view with that id name, or the text given after "text:". */
    private static boolean tap(String target) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), target);
            if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned && target.startsWith("text:")) {
                Spanned text = (Spanned) ((TextView) view).getText();
                int at = text.toString().indexOf(target.substring(5));
                for (ClickableSpan span : text.getSpans(at, at + 1, ClickableSpan.class)) {
                    span.onClick(view);
                    return true;
                }
            }
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                return view.performClick();
            }
        }
        return false;
    }

    private static View find(View view, String target) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (target.startsWith("text:")) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(target.substring(5))) {
                return view;
            }
        } else if (view.getId() != View.NO_ID && target.equals(name(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException generatedId) {
            return String.valueOf(view.getId());
        }
    }

    private void record() throws IOException {
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, "screen.png");
        File tree = new File(dir, "views.txt");
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap screen = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        try (PrintWriter out = new PrintWriter(tree, "UTF-8")) {
            // Every window, lowest layer first: the activity, then dialogs and popups over it.
            for (View root : roots) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
                out.println("window " + root.getContext().getClass().getSimpleName());
                dump(root, "  ", out);
            }
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("screen: " + png.getAbsolutePath());
        System.out.println("views: " + tree.getAbsolutePath());
    }

    private static void dump(View view, String indent, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" #").append(name(view));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            line.append(" \"").append(text.length() > 60 ? text.substring(0, 60) + "…" : text).append('"');
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
