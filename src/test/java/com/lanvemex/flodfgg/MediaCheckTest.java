/*
 * Checks recording, saving or dropping a take, text and sticker export, and drawn-video encoding
 * end to end. Real output files are checked by ffprobe, and sticker placement is checked by
 * comparing decoded pixels. Native graphics mode lets views and bitmaps draw real pixels.
 * Background work is awaited by polling in wall-clock time while advancing the main looper in
 * small steps. ffmpeg and ffprobe must be on the path.
 */
package com.lanvemex.flodfgg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.CreateVideoByAudioDbActivity;
import com.lanvemex.flodfgg.ui.activity.whole.editVideo.VideoEditActivity;
import com.lanvemex.flodfgg.ui.activity.whole.record.RecorderActivity;
import com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaCheckTest {

    /**
     * Prints and returns ffprobe's compact output for every stream and the format, one section per
     * line, such as stream|codec_type=video|width=640|height=360. This is why tests search for
     * width=...|height=... and duration=....
     */
    static String probe(String path) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=codec_type,width,height", "-of", "compact", path).redirectErrorStream(true).start();
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) sb.append(l).append('\n');
        }
        p.waitFor();
        System.out.println("PROBE " + path + "\n" + sb);
        return sb.toString();
    }

    /**
     * Advances the main looper's clock by ms, running every task that falls due in that span.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Sets the count-down length by touching its bar at the given fraction of its width, then
     * confirms. The bottom controls must hide while recording. Idling recordDuration plus 100 ms
     * lets the take end, after which the player must start and the controls return. The path comes
     * back in the lowercase videoFilePath extra.
     */
    String take(RecorderActivity a, float fraction) throws Exception {
        a.findViewById(R.id.recorder_count_down).performClick();
        idle(10);
        PopupWindow popup = latestPopup();
        View bar = popup.getContentView().findViewById(R.id.count_down_bar);
        System.out.println("bar width " + bar.getWidth());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() * fraction, 5, 0));
        System.out.println("label " + ((TextView) popup.getContentView().findViewById(R.id.count_down_time)).getText());
        popup.getContentView().findViewById(R.id.count_down_confirm).performClick();
        assertEquals(View.GONE, a.bottomControls.getVisibility());
        idle((long) a.recordDuration + 100);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.VISIBLE, a.bottomControls.getVisibility());
        return next.getStringExtra("videoFilePath");
    }

    @Test
    public void record() throws Exception {
        ActivityController<RecorderActivity> c = Robolectric.buildActivity(RecorderActivity.class).setup();
        RecorderActivity a = c.get();
        // The GL surface callback is called directly with null arguments to set up the renderer
        // and its frame size.
        a.cameraView.onSurfaceCreated(null, null);
        System.out.println("frame " + a.cameraView.renderer.frameWidth + "x" + a.cameraView.renderer.frameHeight);
        a.findViewById(R.id.recorder_beauty).performClick();
        idle(10);
        PopupWindow popup = latestPopup();
        // Option two of the beauty popup must set level 2. The level is polled for up to 5 s of
        // real time.
        popup.getContentView().findViewById(R.id.two).performClick();
        popup.dismiss();
        long end = System.currentTimeMillis() + 5000;
        while (a.cameraView.getBeautyLevel() != 2 && System.currentTimeMillis() < end) Thread.sleep(10);
        assertEquals(2, a.cameraView.getBeautyLevel());
        a.findViewById(R.id.recorder_filter).performClick();
        end = System.currentTimeMillis() + 5000;
        // One tap on the filter button must relabel it WARM. Each pass also idles the looper for 1
        // ms.
        while (!"WARM".contentEquals(((TextView) a.findViewById(R.id.recorder_filter)).getText()) && System.currentTimeMillis() < end) { Thread.sleep(10); idle(1); }
        assertEquals("WARM", ((TextView) a.findViewById(R.id.recorder_filter)).getText().toString());
        // focus tap
        a.cameraView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        a.cameraView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(View.VISIBLE, a.focusView.getVisibility());
        shadowOf(a.cameraView.cameraManager.camera).invokeAutoFocusCallback(true, a.cameraView.cameraManager.camera);
        idle(1100);
        assertEquals(View.GONE, a.focusView.getVisibility());

        // 0.1 of the bar must give a 3 s clip and a third must give 10 s, as the probed durations
        // show.
        String p3 = take(a, 0.1f);
        assertTrue(probe(p3).contains("duration=3.0"));
        String p10 = take(a, 1f / 3);
        assertTrue(probe(p10).contains("duration=10.0"));
        // Pausing must release the camera held before. Resume opens one again, so the field is
        // read afresh before checking that it previews.
        Camera camera = a.cameraView.cameraManager.camera;
        c.pause();
        assertTrue(shadowOf(camera).isReleased());
        c.resume();
        assertTrue(shadowOf(a.cameraView.cameraManager.camera).isPreviewing());
        c.pause().stop().destroy();
    }

    /**
     * Writes a solid blue clip of the given size at 30 fps, with a tone, into the app's cache dir,
     * replacing any file of the same name. -nostdin keeps ffmpeg off the test's input, and all of
     * its output is discarded.
     */
    static String makeClip(String name, String size, int seconds) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        f.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "color=c=blue:size=" + size + ":rate=30", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", String.valueOf(seconds), "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", f.getPath()).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, p.waitFor());
        return f.getPath();
    }

    @Test
    public void play() throws Exception {
        String saved = makeClip("saved.mp4", "320x240", 2);
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent().putExtra("videoFilePath", saved)).setup();
        VideoPlayerActivity a = c.get();
        // Keeping the take shows a popup toast that closes after 2 s of looper time, and the kept
        // file must outlive the activity.
        a.findViewById(R.id.keep_video).performClick();
        assertTrue(a.successToast.popupWindow.isShowing());
        assertEquals("保存成功", ((TextView) a.successToast.popupWindow.getContentView()).getText().toString());
        idle(2000);
        assertFalse(a.successToast.popupWindow.isShowing());
        a.findViewById(R.id.play_close).performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        assertTrue(new File(saved).exists());

        // Closing without keeping must delete the file by the time the activity is destroyed.
        String dropped = makeClip("dropped.mp4", "320x240", 2);
        ActivityController<VideoPlayerActivity> c2 = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent().putExtra("videoFilePath", dropped)).setup();
        c2.get().findViewById(R.id.play_close).performClick();
        c2.pause().stop().destroy();
        assertFalse(new File(dropped).exists());
    }

    /** The frame at 2 s, as RGB bytes. */
    static byte[] frame(String path) throws Exception {
        // Seeks to 2 s and writes one frame as packed RGB to stdout: width × height × 3 bytes,
        // which is 691200 for 640x360.
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-ss", "2", "-i", path, "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return rgb;
    }

    /** Left, top, right and bottom of the rows and columns where at least 10 pixels of the two frames differ. */
    static int[] changed(byte[] before, byte[] after, int width, int height) {
        // Each column and row counts how many changed pixels lie in it.
        int[] columns = new int[width];
        int[] rows = new int[height];
        for (int i = 0; i < width * height; i++) {
            // Sums the three channel differences, each masked with 255 so bytes read as 0 to 255.
            // A sum above 150 marks the pixel changed. Pixel i lies at column i % width and row i
            // / width, so i = 12810 in a 640-wide frame is column 10, row 20.
            int difference = 0;
            for (int c = 0; c < 3; c++) {
                difference += Math.abs((before[3 * i + c] & 255) - (after[3 * i + c] & 255));
            }
            if (difference > 150) {
                columns[i % width]++;
                rows[i / width]++;
            }
        }
        // Left and top start at width and height, and right and bottom at -1. A frame with no
        // column or row of at least 10 changes therefore returns {width, height, -1, -1}. Right
        // and bottom are exclusive, one past the last qualifying column or row.
        int[] box = {width, height, -1, -1};
        for (int x = 0; x < width; x++) {
            if (columns[x] >= 10) {
                box[0] = Math.min(box[0], x);
                box[2] = x + 1;
            }
        }
        for (int y = 0; y < height; y++) {
            if (rows[y] >= 10) {
                box[1] = Math.min(box[1], y);
                box[3] = y + 1;
            }
        }
        return box;
    }

    @Test
    public void edit() throws Exception {
        // Runs once landscape at 640x360 and once portrait at 360x640.
        for (int[] size : new int[][]{{640, 360}, {360, 640}}) {
            String clip = makeClip("clip" + size[0] + ".mp4", size[0] + "x" + size[1], 3);
            // The retriever learns the clip's width, height and a "0" under these numeric keys,
            // and the player learns a 3000 ms length.
            ShadowMediaMetadataRetriever.addMetadata(clip, 18, String.valueOf(size[0]));
            ShadowMediaMetadataRetriever.addMetadata(clip, 19, String.valueOf(size[1]));
            ShadowMediaMetadataRetriever.addMetadata(clip, 24, "0");
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(3000, 0));
            VideoEditActivity a = Robolectric.buildActivity(VideoEditActivity.class, new Intent().putExtra("VideoFilePath", clip)).setup().get();
            idle(10);
            ((EditText) a.findViewById(R.id.edit_text)).setText("你好 hello");
            // Adds the typed text, then a sticker. The later check reads the sticker as
            // views.get(1).
            a.findViewById(R.id.edit_add_text).performClick();
            idle(1000);
            a.findViewById(R.id.edit_add_sticker).performClick();
            idle(10);
            a.findViewById(R.id.edit_export).performClick();
            // Polls the export for up to 30 s of real time, idling 100 ms of looper time per pass.
            // The output must keep the source's width and height.
            long end = System.currentTimeMillis() + 30000;
            Intent next = null;
            while (next == null && System.currentTimeMillis() < end) { idle(100); Thread.sleep(20); next = shadowOf(a).getNextStartedActivity(); }
            assertNotNull(next);
            String out = next.getStringExtra("VideoFilePath");
            assertTrue(probe(out).contains("width=" + size[0] + "|height=" + size[1]));
            // The text lies inside the sticker, both centred in the box: the export changes the sticker's
            // place, at the share of the frame that it had in the box.
            View sticker = a.views.get(1);
            // share scales container pixels to video pixels. A 640-wide video in a 320-wide
            // container gives 2, so a sticker at x 50 must start the changed box near column 100,
            // within 3 pixels on each edge.
            float share = size[0] / (float) a.container.getWidth();
            int[] box = changed(frame(clip), frame(out), size[0], size[1]);
            assertEquals(sticker.getX() * share, box[0], 3);
            assertEquals(sticker.getY() * share, box[1], 3);
            assertEquals((sticker.getX() + sticker.getWidth()) * share, box[2], 3);
            assertEquals((sticker.getY() + sticker.getHeight()) * share, box[3], 3);
        }
    }

    @Test
    public void drawn() throws Exception {
        ActivityController<CreateVideoByAudioDbActivity> c = Robolectric.buildActivity(CreateVideoByAudioDbActivity.class).setup();
        CreateVideoByAudioDbActivity a = c.get();
        // Two taps 1.5 s of real time apart start and stop a recording. The test then polls for up
        // to 30 s for the 成功 toast.
        a.findViewById(R.id.create_record).performClick();
        Thread.sleep(1500);
        a.findViewById(R.id.create_record).performClick();
        long end = System.currentTimeMillis() + 30000;
        while (!"成功".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) { idle(100); Thread.sleep(20); }
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.encodeFinished);
        // Once encoding ends, the state text holds the output path, and that file must be
        // 720x1280.
        String out = a.stateText.getText().toString();
        String pr = probe(out);
        assertTrue(pr.contains("width=720|height=1280"));
        // Extracts the first frame of the output to a PNG. Its exit code is not checked.
        new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-i", out, "-frames:v", "1", "/tmp/media-drawn-frame.png").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
    }
}
