/*
 * Tests casting with the app's real services and a renderer served on the loopback address. setUp
 * resets the control and ad singletons, fills MediaStore with two files each of image, video and
 * audio, and binds fresh ClingService and SystemService instances that tearDown destroys. One test
 * checks that the cast tab binds both services, opens the local cast screen and unbinds when the
 * tab goes away. The other picks a renderer, plays a video and checks that every control on the
 * play screen reaches the renderer, in order.
 */
package com.lanvemex.flodfgg;

import static com.lanvemex.flodfgg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvemex.flodfgg.ui.activity.dlan.DlanLocalActivity;
import com.lanvemex.flodfgg.ui.tab_bar.activity.TabBarActivity;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar3Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.ads.sdk.AdConfig;
import app.upnp.control.ControlClient;
import app.upnp.control.DeviceManager;
import app.upnp.control.DlanController;
import lorvatra.com.dlan.MediaPlayActivity;
import lorvatra.com.dlan.VolumeView;
import lorvatra.com.dlan.lib_screen.service.ClingService;
import lorvatra.com.dlan.lib_screen.service.SystemService;
import mediastore.MediaProvider;
import renderer.MediaRenderer;

/** Casting the phone's media to the stand-in renderer on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DlnaTest {
    /**
     * The renderer whose calls, fetched byte count and fetch status the tests assert on.
     */
    private final MediaRenderer renderer = new MediaRenderer();
    private ServiceController<ClingService> cling;
    private ServiceController<SystemService> system;
    /**
     * The first video file, which holds 2001 bytes; its size is what the renderer must fetch in
     * full.
     */
    private File video;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAds();
        AdConfig.adDisabled = true;
        // The singletons are cleared so each test builds its own controller, device manager and
        // client, with no state left from an earlier test.
        ControlClient.instance = null;
        DeviceManager.instance = null;
        DlanController.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // The renderer address must be published before the services are created below, because
        // ClingService reads it.
        System.setProperty(ClingService.RENDERER_PROPERTY, renderer.start());
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        File dir = Files.createTempDirectory("media").toFile();
        Uri[] tables = {MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI};
        String[][] kinds = {{"jpg", "image/jpeg"}, {"mp4", "video/mp4"}, {"mp3", "audio/mpeg"}};
        for (int k = 0; k < 3; k++) {
            for (int i = 1; i <= 2; i++) {
                File file = new File(dir, kinds[k][0] + i + "." + kinds[k][0]);
                // File sizes are 1000 × (kind + 1) + index bytes: 1001 and 1002 for images, 2001
                // and 2002 for videos, 3001 and 3002 for audio. Every size is different, so a
                // fetched length identifies a single file.
                Files.write(file.toPath(), new byte[1000 * (k + 1) + i]);
                ContentValues row = new ContentValues();
                row.put("_data", file.getPath());
                row.put("title", file.getName());
                row.put("mime_type", kinds[k][1]);
                row.put("_size", file.length());
                // Every row, images included, gets the same 95-second duration.
                row.put("duration", 95000L);
                app.getContentResolver().insert(tables[k], row);
                if (k == 1 && i == 1) {
                    video = file;
                }
            }
        }
        cling = Robolectric.buildService(ClingService.class).create();
        system = Robolectric.buildService(SystemService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, ClingService.class),
                new ComponentName(app, ClingService.class), cling.get().onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, SystemService.class),
                new ComponentName(app, SystemService.class), system.get().onBind(null));
    }

    @After
    public void tearDown() {
        cling.destroy();
        system.destroy();
        renderer.stop();
    }

    @Test
    public void theCastingTabBindsTheServicesOpensTheCastScreenAndLeavingTearsThemDown() {
        TabBarActivity tabs = TestSupport.openTabs();
        TestSupport.tapTab(tabs, 2);
        TabBar3Fragment cast = (TabBar3Fragment) TestSupport.tab(tabs, 2);

        cast.binding.icF3Btn.performClick();
        // Binding is asynchronous, so the test waits until both service references are set on the
        // client.
        waitFor(() -> ControlClient.getInstance().clingService != null && ControlClient.getInstance().systemService != null);

        assertEquals(DlanLocalActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        // Removing the fragment must drop the client singleton and stop the system service's Jetty
        // server.
        tabs.getSupportFragmentManager().beginTransaction().remove(cast).commitNow();
        assertNull(ControlClient.instance);
        assertTrue(system.get().server.jettyServer.isStopped());
    }

    @Test
    public void aChosenRendererPlaysTheServedFileAndFollowsEveryControl() {
        // The services are bound by hand here, since this test skips the tab that normally binds
        // them.
        ControlClient.getInstance().bindServices();
        DlanLocalActivity activity = Robolectric.buildActivity(DlanLocalActivity.class).setup().get();
        RecyclerView devices = activity.findViewById(R.id.device_list);
        RecyclerView media = activity.findViewById(R.id.recycler_view);
        // The top level shows three rows; the second one opens the folder that lists the two .mp4
        // files.
        waitFor(() -> media.getChildCount() == 3);
        assertEquals("视频", ((TextView) media.getChildAt(1).findViewById(R.id.text_name)).getText().toString());
        media.getChildAt(1).performClick();
        waitFor(() -> media.getChildCount() == 2 && text(media, 0).endsWith(".mp4"));

        media.getChildAt(0).performClick();
        // Choosing a file before any renderer is chosen must only show the toast and start
        // nothing.
        assertEquals("请先选择投屏设备", ShadowToast.getTextOfLatestToast());

        waitFor(() -> devices.getChildCount() == 1);
        devices.getChildAt(0).performClick();
        assertNotNull(DeviceManager.getInstance().dmrDevice);
        media.getChildAt(0).performClick();
        // Choosing a file with a renderer selected resets the play state and opens the play screen
        // with the intent checked below.
        assertEquals(DlanController.PlayState.STOPED, DlanController.getInstance().currentState);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaPlayActivity.class.getName(), next.getComponent().getClassName());

        MediaPlayActivity play = Robolectric.buildActivity(MediaPlayActivity.class, next).setup().get();
        TextView state = play.findViewById(R.id.play_state);
        waitFor(() -> state.getText().toString().equals("PLAYING"));
        waitFor(() -> renderer.fetchedBytes == video.length());
        // The whole 2001-byte file must be fetched from the app's server, answered with 206, which
        // is a range response.
        assertEquals(206, renderer.fetchStatus);

        play.findViewById(R.id.btn_pause).performClick();
        waitFor(() -> state.getText().toString().equals("PAUSED"));
        SeekBar seek = play.findViewById(R.id.seek_bar);
        seek.setProgress(30);
        // setProgress alone does not seek; the listener's stop-tracking callback sends the Seek.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        TextView position = play.findViewById(R.id.play_position);
        waitFor(() -> position.getText().toString().endsWith("00:30"));
        VolumeView dial = play.findViewById(R.id.volume_view);
        // The dial is drawn once at 720×720, because its centre and radius come from that drawing.
        // The touch points below lie on a circle of radius 260 around (360, 360), starting
        // straight above the centre.
        dial.draw(new Canvas(Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888)));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 360, 100, 0));
        List<String> made = new ArrayList<>();
        // Thirteen moves from 390° down to 150° in 20° steps. Each one records the SetVolume that
        // the dial's current volume should produce, so repeated values are expected as repeated
        // calls.
        for (int degrees = 390; degrees >= 150; degrees -= 20) {
            double angle = Math.toRadians(degrees);
            dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE,
                    (float) (360 + 260 * Math.cos(angle)), (float) (360 + 260 * Math.sin(angle)), 0));
            made.add("SetVolume " + dial.volume);
        }
        double gap = Math.toRadians(110);
        // A last move to 110° falls in the gap of the dial. It must leave the sweep within one
        // volume step of the volume × 2.7 and, since the counts below must match, send no extra
        // SetVolume.
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (float) (360 + 260 * Math.cos(gap)), (float) (360 + 260 * Math.sin(gap)), 0));
        assertTrue(Math.abs(dial.sweepAngle - dial.volume * 2.7) < 2.7);
        waitFor(() -> renderer.calls.stream().filter(call -> call.startsWith("SetVolume")).count() == made.size());
        // The renderer must receive exactly the recorded volumes, in the same order.
        assertEquals(made, renderer.calls.stream().filter(call -> call.startsWith("SetVolume")).collect(Collectors.toList()));
        play.findViewById(R.id.btn_stop).performClick();
        waitFor(() -> state.getText().toString().equals("STOPED"));

        assertTrue(renderer.calls.get(0).startsWith("SetAVTransportURI http://127.0.0.1:"));
        assertEquals("Play", renderer.calls.get(1));
        assertTrue(renderer.calls.containsAll(java.util.Arrays.asList("Pause", "Seek 00:00:30", "Stop")));

        activity.findViewById(R.id.layout_parent_directory).performClick();
        // Going up a directory from the video folder must return to the three top rows and must
        // not close the screen.
        assertFalse(activity.isFinishing());
        waitFor(() -> media.getChildCount() == 3 && text(media, 1).equals("视频"));
    }

    private static String text(RecyclerView list, int row) {
        // Reads the name label of a visible row; row is a child index within the list.
        return ((TextView) list.getChildAt(row).findViewById(R.id.text_name)).getText().toString();
    }
}
