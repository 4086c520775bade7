/*
 * Runs the whole app in a single Robolectric test. start() prepares the host side, which is the
 * config server, the renderer, external storage, MediaStore rows and the service binders, and then
 * launches the first activity. After that it alternates step() and settle() for each entry of
 * start.taps, and record() writes the final screen. settle() is the loop that moves app time
 * forward, and it handles activity starts, results, permission answers, toasts and GL surfaces
 * using the fields below as state carried between passes. decode() caches one result per file
 * version and is shared by the MediaStore rows, MediaPlayer and MediaMetadataRetriever.
 */
package com.lanvemex.flodfgg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.lanvemex.flodfgg.ui.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.ConfigServer;
import lorvatra.com.dlan.lib_screen.service.ClingService;
import lorvatra.com.dlan.lib_screen.service.SystemService;
import mediastore.MediaProvider;
import renderer.MediaRenderer;

/**
 * Starts the app under Robolectric, its host here, as a user would on a 1080x1920 xxhdpi phone,
 * and does the host's part: it runs the backend and the renderer stand-ins and the phone's
 * MediaStore and external storage, binds the app's services, starts the activities the app asks
 * for and hands their results back, lets the main looper settle (printing each toast as it
 * shows), and touches, types and presses keys as it is told to. What the screen shows then is
 * written as a PNG, and the visible views as text. Run it with `mvn -B test -Dtest=AppStart`; options (-Dname=value):
 * start.agreed=true (consent given on an earlier launch), start.adconfig=FILE (the backend's ad
 * configuration), start.backend=false (no backend), start.media=DIR (the phone's media: each
 * image, video and audio file there goes into MediaStore), start.activity=CLASS with
 * start.extras=KEY=VALUE;... (start that activity instead of the launcher; true, false and whole
 * numbers go in as booleans and ints) and start.data=URI (the intent's data, in a new task as a link brings it), start.taps=A,B,...
 * (steps in order: a view id name or text:WORDS is tapped, type:ID=TEXT types into a field,
 * enter:ID presses its action key, drag:ID=X1,Y1,X2,Y2 drags a finger across a view, in fractions
 * of its size, and back presses the back key), start.permissions=grant|deny|never (the answer to
 * permission requests), start.seconds=N (app time to settle, each step; a fraction such as 0.4
 * records a screen before a permission request is answered).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = AppStart.Decoder.class)
public class AppStart {
    /**
     * Controllers of the running activities in launch order. The last entry is treated as the top:
     * it becomes the asker when a new activity is started for a result, and it is the activity
     * launch() returns.
     */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /** The activity that asked for each running activity's result. */
    private final Map<Activity, Activity> askers = new IdentityHashMap<>();
    /**
     * Surface views that startGl() has already given a surface, held by identity so each view
     * instance is started only once.
     */
    private final Set<View> glStarted = Collections.newSetFromMap(new IdentityHashMap<>());
    /** When each permission request was first seen. */
    private final Map<ShadowActivity.PermissionsRequest, Long> requests = new IdentityHashMap<>();
    /**
     * Requests already answered. Requests are held by identity, so a later request with the same
     * permissions still counts as new.
     */
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    /** How many toasts have been printed. */
    private int toasts;

    @Test
    public void start() throws Exception {
        // Stays null when start.backend=false, so the finally block knows not to stop a server
        // that never ran.
        ConfigServer backend = null;
        if (!"false".equals(System.getProperty("start.backend"))) {
            // The config file path is relative to the working directory, so the default only
            // resolves when the test runs from the project root.
            backend = new ConfigServer(8089, new File(System.getProperty("start.adconfig", "stubs/backend/ad_config.json"))).start();
        }
        Application app = RuntimeEnvironment.getApplication();
        // Made absolute so that paths the app stores or prints from external storage point at the
        // same folder, whatever the current directory later is.
        File storage = new File("target/start/sdcard").getAbsoluteFile();
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // Its public folders and the apps' own (Android/data/PACKAGE) too, not a temporary folder.
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        System.out.println("host: external storage " + storage);
        // MediaPlayer takes each source's duration from decode(), so playing a local file reports
        // its real length in ms; a source that is not a local file gets 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo((int) decode(source), 0));
        MediaRenderer renderer = new MediaRenderer();
        // The address returned by renderer.start() is published in the property that ClingService
        // reads, so it has to be set before the services are built a few lines below.
        System.setProperty(ClingService.RENDERER_PROPERTY, renderer.start());
        // The rows are inserted before any activity starts, so the first MediaStore query the app
        // makes already sees them.
        phoneMedia(app);
        for (Class<? extends Service> type : Arrays.asList(ClingService.class, SystemService.class)) {
            Service service = Robolectric.buildService(type).create().get();
            // The binder of the one created instance is registered for the service's intent, so
            // every bindService call the app makes for that intent connects to this same instance.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type), new ComponentName(app, type), service.onBind(null));
        }
        if (Boolean.getBoolean("start.agreed")) {
            // commit() writes synchronously, so the flag is on disk before the launcher is created
            // and reads it.
            app.getSharedPreferences("PrivacyDialogTip", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit();
        }
        try {
            Intent first = new Intent(app, LauncherActivity.class);
            String activity = System.getProperty("start.activity");
            if (activity != null) {
                // Class.forName fails here for an unknown name; launch() later fails for a class
                // that is not an Activity.
                first = new Intent(app, Class.forName(activity));
                // An empty start.extras splits into one empty entry, and entries without '=' are
                // skipped, so neither adds an extra.
                for (String extra : System.getProperty("start.extras", "").split(";")) {
                    if (extra.contains("=")) {
                        String key = extra.substring(0, extra.indexOf('='));
                        String value = extra.substring(extra.indexOf('=') + 1);
                        // Values are typed by their shape. For example, "autoplay=true" becomes a
                        // boolean, "index=12" the int 12 and "name=a=b" the string "a=b", because
                        // only the first '=' splits.
                        if (value.equals("true") || value.equals("false")) {
                            first.putExtra(key, Boolean.parseBoolean(value));
                        } else if (value.matches("-?\\d{1,9}")) {
                            first.putExtra(key, Integer.parseInt(value));
                        } else {
                            first.putExtra(key, value);
                        }
                    }
                }
            }
            if (System.getProperty("start.data") != null) {
                // The data and NEW_TASK are added whichever activity the intent targets, the
                // launcher included.
                first.setData(Uri.parse(System.getProperty("start.data"))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            launch(first);
            settle();
            // A comma is a separator unless it is followed by a number that ends at the next comma
            // or at the end. For example, "drag:seek=0.1,0.5,0.9,0.5,back" splits into two steps,
            // because only the comma before "back" splits.
            for (String step : System.getProperty("start.taps", "").split(",(?!-?[\\d.]+(,|$))")) {
                if (!step.isEmpty()) {
                    // step() runs before settle(), so the line is printed before any effect of the
                    // step has had app time to run.
                    System.out.println("step " + step + (step(step) ? "" : ": not on screen"));
                    settle();
                }
            }
            // The screen is recorded once, after the last step has settled.
            record();
        } finally {
            // The servers are stopped even when a launch or a step throws, so the ports they hold
            // are released.
            if (backend != null) {
                backend.stop();
            }
            renderer.stop();
            System.out.println("renderer: " + renderer.calls + ", fetched " + renderer.fetchedBytes + " bytes");
        }
    }

    /** The platform's decoder as MediaMetadataRetriever: it reads each local file it is given. */
    @Implements(MediaMetadataRetriever.class)
    public static class Decoder extends ShadowMediaMetadataRetriever {
        @Override
        public void setDataSource(DataSource source) {
            // decode() runs first, so the duration, size and frames it registers for this source
            // are already in place when the shadow takes the source.
            decode(source);
            super.setDataSource(source);
        }
    }

    /** The duration in ms of each source decoded, by its name and the file's modification time. */
    private static final Map<String, Long> decoded = new HashMap<>();

    /**
     * The platform's media decoder, which Robolectric lacks: what ffprobe and ffmpeg read of a
     * local file, given by path, file: or content: URI (duration, size, rotation, a frame for
     * every 0.1 s and for every tenth of the length), is registered for that source, once for
     * each version of the file. Returns the duration in ms, 0 for what is no local file.
     */
    private static synchronized long decode(DataSource source) {
        // Reads the private dataSource field of DataSource, which is the path or URI string the
        // player or retriever was given.
        String name = ReflectionHelpers.getField(source, "dataSource");
        Uri uri = Uri.parse(name);
        String path = uri.getPath();
        if ("content".equals(uri.getScheme())) {
            // A content: URI is mapped to a file through its _data column. If the cursor is null
            // or empty, path becomes null, the File below is "" and the method returns 0.
            try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[] {"_data"}, null, null, null)) {
                path = row != null && row.moveToFirst() ? row.getString(0) : null;
            }
        }
        File file = new File(path == null ? "" : path);
        // The key includes the modification time, so a file that is rewritten under the same name
        // is decoded again; a missing file gives 0 here.
        String version = name + "@" + file.lastModified();
        if (!file.isFile() || decoded.containsKey(version)) {
            // Either a cached duration, or 0 for a source that is not a local file, without
            // running ffprobe.
            return decoded.getOrDefault(version, 0L);
        }
        try {
            String[] info = run("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=width,height:stream_tags=rotate",
                    "-of", "default=nw=1:nk=1", path).trim().split("\\s+");
            // Seconds are turned into rounded ms; for example, "12.3456" becomes 12346.
            long ms = Math.round(Double.parseDouble(info[info.length - 1]) * 1000);
            decoded.put(version, ms);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
            // Fewer than three values means there are no video dimensions, so only the duration is
            // registered, as for audio.
            if (info.length < 3) {
                return ms;
            }
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, info[0]);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, info[1]);
            // A fourth value is taken as the rotation tag; without one the rotation is "0".
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, info.length > 3 ? info[2] : "0");
            File frames = Files.createTempDirectory("frames").toFile();
            // Ten frames per second, each 96 px wide with an even height, numbered in file names
            // so that the sort below keeps time order.
            run("ffmpeg", "-v", "error", "-i", path, "-vf", "fps=10,scale=96:-2", new File(frames, "%05d.png").getPath());
            File[] pngs = frames.listFiles();
            Arrays.sort(pngs);
            for (int i = 0; i < pngs.length; i++) {
                // Frame i is registered at i × 100,000 µs, which is i × 100 ms; for example, the
                // sixth PNG (i = 5) is at 500 ms.
                ShadowMediaMetadataRetriever.addFrame(source, i * 100_000L, frame(pngs[i]));
            }
            for (int k = 0; k < 10; k++) {
                // Picks the PNG nearest to each tenth of the length, capped at the last one. With
                // ms = 12345 and k = 3, the index is 3 × 12345 / 10 / 100 = 37, and it is
                // registered at 3 × 1234 × 1000 = 3,702,000 µs.
                int i = (int) Math.min(pngs.length - 1, k * ms / 10 / 100);
                ShadowMediaMetadataRetriever.addFrame(source, k * (ms / 10) * 1000, frame(pngs[i]));
            }
            for (File png : pngs) {
                png.delete();
            }
            frames.delete();
            return ms;
        } catch (IOException | InterruptedException | NumberFormatException e) {
            // Every failure to probe, extract or parse is reported as one unchecked exception that
            // names the path.
            throw new IllegalArgumentException("cannot decode " + path, e);
        }
    }

    private static Bitmap frame(File png) throws IOException {
        byte[] bytes = Files.readAllBytes(png.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static String run(String... command) throws IOException, InterruptedException {
        // stderr is merged into stdout so a single read drains both streams.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read to its end before waitFor(), so the process can never stall on a full
        // pipe while this thread waits for it.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return out;
    }

    private static void phoneMedia(Application app) {
        // Registers MediaProvider under the "media" authority, so the MediaStore URIs below and
        // the app's own queries reach it.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        // Without start.media the path is "-", whose listFiles() normally returns null, so no rows
        // are added.
        File[] files = new File(System.getProperty("start.media", "-")).listFiles();
        for (File file : files == null ? new File[0] : files) {
            // The type is guessed from the file name's extension alone; names with no known type,
            // or types that are not image, video or audio, are skipped.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            Uri table = type == null ? null : type.startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : type.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : type.startsWith("audio/") ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
            if (table != null) {
                ContentValues row = new ContentValues();
                row.put("_data", file.getAbsolutePath());
                row.put("_display_name", file.getName());
                row.put("mime_type", type);
                row.put("_size", file.length());
                if (!type.startsWith("image/")) {
                    // Only video and audio rows get a duration. Decoding here also warms the cache
                    // that the player and retriever use later.
                    row.put("duration", decode(DataSource.toDataSource(file.getAbsolutePath())));
                }
                app.getContentResolver().insert(table, row);
            }
        }
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; asSubclass throws for a class that is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("host: start " + type.getSimpleName());
        // setup() takes the activity through create, start, resume and visible before it is
        // recorded as the new top.
        activities.add(Robolectric.buildActivity(type, intent).setup());
        return activities.get(activities.size() - 1).get();
    }

    /** Runs the app for start.seconds of app time, starting what it asks for as it goes. */
    private void settle() throws ClassNotFoundException {
        // The deadline is measured in app time. For example, start.seconds=0.4 gives 400 ms, which
        // is four passes of 100 ms.
        long end = SystemClock.uptimeMillis() + Math.round(1000 * Double.parseDouble(System.getProperty("start.seconds", "5")));
        while (SystemClock.uptimeMillis() < end) {
            // Each pass moves the main looper 100 ms forward, which also advances SystemClock; the
            // short real sleep gives the server and decoder threads wall time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Only the most recent toast is printed, so if two toasts appear within one pass the
            // earlier one is not shown.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            ShadowActivity.IntentForResult next;
            // Drains every activity start the app has asked for since the last pass, not just one.
            while ((next = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult")) != null) {
                if (next.intent.getComponent() != null && next.intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    // The asker is the top activity from before this launch, read before launch()
                    // adds the new one.
                    Activity asker = activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
                    Activity started = launch(next.intent);
                    // A negative request code marks a plain startActivity, so no result is sent
                    // back for it.
                    if (next.requestCode >= 0 && asker != null) {
                        askers.put(started, asker);
                    }
                } else {
                    // Intents for other packages, or with no component, are only printed and never
                    // started.
                    System.out.println("host: " + next.intent);
                }
            }
            for (View root : windows()) {
                // Checked on every pass, because a surface view may be added to the hierarchy at
                // any time.
                startGl(root);
            }
            // Iterates over a copy, because finished controllers are removed from the list inside
            // the loop.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
                Activity activity = controller.get();
                answerPermissions(activity);
                if (activity.isFinishing()) {
                    // A finishing activity is driven through its remaining lifecycle here, since
                    // nothing else would destroy it.
                    controller.pause().stop().destroy();
                    activities.remove(controller);
                    Activity asker = askers.remove(activity);
                    if (asker != null && !asker.isFinishing()) {
                        Intent data = shadowOf(activity).getResultIntent();
                        System.out.println("host: result " + shadowOf(activity).getResultCode() + " to " + asker.getClass().getSimpleName()
                                + (data == null || data.getExtras() == null ? "" : " " + data.getExtras()));
                        // The result goes back to the asker only if the asker is still alive,
                        // carrying the finished activity's result code and data.
                        shadowOf(asker).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), data);
                    }
                }
            }
        }
    }

    /**
     * The system's permission dialog, answered as start.permissions says: grant (the default),
     * deny, or never (deny and don't ask again), once a person could have read it (0.5 s).
     */
    private void answerPermissions(Activity activity) {
        // Only the latest request of each activity is seen, so an earlier request that is replaced
        // before it is answered is never answered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || answered.contains(request)
                || SystemClock.uptimeMillis() - requests.computeIfAbsent(request, seen -> SystemClock.uptimeMillis()) < 500) {
            return;
        }
        answered.add(request);
        String answer = System.getProperty("start.permissions", "grant");
        // Every entry starts at 0, which is PERMISSION_GRANTED, so "grant" only needs to mark the
        // permissions as held.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            if (answer.equals("grant")) {
                shadowOf(activity.getApplication()).grantPermissions(permission);
            } else {
                results[i] = PackageManager.PERMISSION_DENIED;
                // "deny" leaves the rationale flag on, so the app may ask again. "never" turns it
                // off, as a denial with "don't ask again" does.
                shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, answer.equals("deny"));
            }
        }
        System.out.println("host: permissions " + Arrays.toString(request.requestedPermissions) + " " + answer);
        // The result is passed straight to the activity with the request's own code and permission
        // order.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The GL thread, which Robolectric lacks: a surface view that renders itself gets its surface. */
    private void startGl(View view) {
        // Only a view that is both a GLSurfaceView and its own renderer is started; glStarted.add
        // returns false the second time, so each instance gets its callbacks once. The GL and
        // config arguments are null.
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
        // Hidden or detached windows are dropped, so dismissed dialogs are neither searched nor
        // drawn.
        roots.removeIf(root -> root.getVisibility() != View.VISIBLE || !root.isAttachedToWindow());
        // Sorted by window type, lowest layer first. List.sort is stable, so windows of the same
        // type keep the window manager's order.
        roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return roots;
    }

    /**
     * One step of start.taps, on the topmost window that shows its view (an id name, or
     * text:WORDS): a tap is a finger's down and up at the view's visible centre, or on the words
     * where they are a link; type:ID=TEXT and enter:ID are the keyboard's text and action key on
     * a field; drag:ID=X1,Y1,X2,Y2 moves a finger across the view, at fractions of its size; back
     * is the back key, to the topmost window that takes keys.
     */
    private static boolean step(String step) {
        List<View> roots = windows();
        show(roots);
        // Only the type:, enter: and drag: prefixes change the kind; anything else, including
        // "back" and "text:...", is a tap target.
        String kind = step.matches("(type|enter|drag):.*") ? step.substring(0, step.indexOf(':')) : "tap";
        // For example, "type:search=cats" gives target "search" and value "cats"; for a tap the
        // whole step is the target.
        String target = kind.equals("tap") ? step : step.substring(kind.length() + 1).split("=")[0];
        String value = step.substring(step.indexOf('=') + 1);
        // Windows are tried from the top down, and the first one that shows the target receives
        // the step.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (step.equals("back")) {
                // Windows that cannot take focus, such as non-focusable popups, are skipped, so
                // the key reaches the window below them.
                if ((((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) {
                    continue;
                }
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                // The result is whether the key-up was handled.
                return root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            View view = find(root, target);
            Rect visible = new Rect();
            // A view that is found but has no visible area on screen counts as absent, and the
            // next window down is tried.
            if (view == null || !view.getGlobalVisibleRect(visible)) {
                continue;
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (kind.equals("tap")) {
                float x = visible.exactCenterX();
                float y = visible.exactCenterY();
                if (target.startsWith("text:") && ((TextView) view).getText() instanceof Spanned) {
                    TextView text = (TextView) view;
                    // The middle character of the words: for "Read the terms" and text:terms, 9 +
                    // 5 / 2 = 11.
                    int word = text.getText().toString().indexOf(target.substring(5)) + (target.length() - 5) / 2;
                    if (((Spanned) text.getText()).getSpans(word, word + 1, ClickableSpan.class).length > 0) {
                        Layout layout = text.getLayout();
                        int line = layout.getLineForOffset(word);
                        // A link is tapped at the left edge of its middle character, one pixel in,
                        // converted from layout to window coordinates through padding and scroll;
                        // elsewhere the tap goes to the visible centre.
                        x = at[0] + text.getTotalPaddingLeft() - text.getScrollX() + layout.getPrimaryHorizontal(word) + 1;
                        y = at[1] + text.getTotalPaddingTop() - text.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                    }
                }
                // One step turns into an ACTION_DOWN and an ACTION_UP at the same point.
                finger(root, x, y, x, y, 1);
            } else if (kind.equals("drag")) {
                String[] f = value.split(",");
                // Fractions are taken of the view's size from its top-left in the window. For
                // example, with 0.1 to 0.9 on a 1000-px-wide view at x = 40, the finger moves from
                // 140 to 940.
                finger(root, at[0] + Float.parseFloat(f[0]) * view.getWidth(), at[1] + Float.parseFloat(f[1]) * view.getHeight(),
                        at[0] + Float.parseFloat(f[2]) * view.getWidth(), at[1] + Float.parseFloat(f[3]) * view.getHeight(), 10);
            } else {
                view.requestFocus();
                EditorInfo info = new EditorInfo();
                // onCreateInputConnection fills info, and its imeOptions then give the field's
                // action key, such as search or done.
                InputConnection input = view.onCreateInputConnection(info);
                if (input == null) {
                    return false;
                }
                // commitText places the cursor after the typed text. The method returns what the
                // connection reports.
                return kind.equals("type") ? input.commitText(value, 1) : input.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
            }
            // A tap or drag counts as done once it is dispatched, whether or not any view handled
            // it.
            return true;
        }
        return false;
    }

    /**
     * The display, which Robolectric lacks: each window is drawn, as a phone draws what it shows
     * before a person can touch it (a view may lay out its touch areas as it draws).
     */
    private static void show(List<View> roots) {
        for (View root : roots) {
            // The bitmap is at least 1×1, because a zero width or height makes createBitmap throw.
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        }
    }

    /** A finger on a window: down at the first point, then steps moves to the second, and up. */
    private static void finger(View root, float x1, float y1, float x2, float y2, int steps) {
        // All events share one down time, so the window sees them as a single gesture.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= steps; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event i sits at fraction i/steps of the way between the two points; with steps = 1
            // this is just down at the first point and up at the second.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            root.dispatchTouchEvent(event);
            event.recycle();
            // 20 ms of app time after each event lets the handlers and timers the touch posts run
            // before the next event.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static View find(View view, String target) {
        // An invisible view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (target.startsWith("text:")) {
            // A TextView that contains the words matches before its children are searched, and the
            // words may sit anywhere inside its text.
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(target.substring(5))) {
                return view;
            }
        } else if (view.getId() != View.NO_ID && target.equals(name(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched from last to first, so the one drawn on top wins when several
            // match.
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
            // An id that is not in the resources, such as a generated one, is named by its number,
            // and start.taps must use that number.
            return String.valueOf(view.getId());
        }
    }

    private void record() throws IOException {
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, "screen.png");
        File tree = new File(dir, "views.txt");
        List<View> roots = windows();
        if (roots.isEmpty()) {
            // No screen: an earlier run's picture must not pass for this one's.
            Files.deleteIfExists(png.toPath());
            Files.write(tree.toPath(), "no window: the app has finished\n".getBytes(StandardCharsets.UTF_8));
            System.out.println("no window: the app has finished");
            System.out.println("views: " + tree.getAbsolutePath());
            return;
        }
        View base = roots.get(0);
        // The lowest window sets the picture's size; other windows are drawn on it at their own
        // screen positions.
        Bitmap screen = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        try (PrintWriter out = new PrintWriter(tree, "UTF-8")) {
            // Every window, lowest layer first: the activity, then dialogs and popups over it.
            for (View root : roots) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                // Each window is drawn under a saved translation that is then restored, so one
                // window's offset does not shift the next.
                root.draw(canvas);
                canvas.restore();
                out.println("window " + root.getContext().getClass().getSimpleName());
                dump(root, "  ", out);
            }
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
        System.out.println("views: " + tree.getAbsolutePath());
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // Invisible views are left out along with all of their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" #").append(name(view));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            // Newlines become spaces and text longer than 60 characters is cut with an ellipsis,
            // so each view stays on one line.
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
