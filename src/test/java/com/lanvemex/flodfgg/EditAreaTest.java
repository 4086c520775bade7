/*
 * Drives the local video editor, the cover picker, the preview players and several list adapters
 * under Robolectric, using real clips built by ffmpeg and measured by ffprobe. Each editor test
 * follows the same steps. It makes a clip and registers matching metadata and frames with the
 * shadow metadata retriever. It then opens the activity, acts on its views, exports, and probes
 * the file that was written. The main looper is idled by hand throughout, so work posted to it
 * runs only when a helper or test idles it. ffmpeg and ffprobe must be on the path.
 */
package com.lanvemex.flodfgg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanvemex.flodfgg.bean.EditVideoEventBean;
import com.lanvemex.flodfgg.data.editlistroom.EditListRepository;
import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit.LocalVideoActivity;
import com.lanvemex.flodfgg.ui.activity.whole.selCover.SelCoverTimeActivity;
import com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.VideoPlayerActivity2;
import com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.VideoViewPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)

public class EditAreaTest {

    /**
     * Encodes a 320x240 test pattern at 25 fps with a sine tone, cut to the given number of
     * seconds by -t. -g 25 puts a keyframe every 25 frames, which is one per second. inheritIO
     * sends ffmpeg's output to the test log, and a non-zero exit fails the test.
     */
    static File makeClip(int seconds) throws Exception {
        File f = File.createTempFile("clip" + seconds, ".mp4");
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25",
                "-f", "lavfi", "-i", "sine=frequency=440", "-t", String.valueOf(seconds), "-c:v", "libx264", "-pix_fmt", "yuv420p",
                "-g", "25", "-c:a", "aac", f.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return f;
    }

    /**
     * Runs ffprobe on the first video stream and joins its key=value lines with ';'. A rotated
     * clip therefore reads as width=240;height=320;duration=...; which the tests match with
     * contains. Errors are merged into the same string, so they appear in a failed assertion's
     * message.
     */
    static String probe(File f, String entries) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries,
                "-of", "default=nw=1", f.getPath()).redirectErrorStream(true).start();
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String l; while ((l = r.readLine()) != null) sb.append(l).append(';');
        }
        p.waitFor();
        return sb.toString();
    }

    /**
     * Teaches the shadow retriever the clip's duration in milliseconds, a rotation of 0, the
     * 320x240 size that makeClip writes, and n small frames at multiples of stepUs microseconds.
     * With seconds 10, stepUs 1000000 and n 10, that is a duration of "10000" and frames at 0
     * through 9 s.
     */
    static void register(File clip, int seconds, long stepUs, int n) {
        String path = clip.getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        for (int i = 0; i < n; i++) {
            ShadowMediaMetadataRetriever.addFrame(path, i * stepUs, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        }
    }

    /**
     * Spins the main looper until cond holds, sleeping 30 ms between checks so background threads
     * can progress. ms is wall-clock time. On timeout the failure message carries the latest toast
     * text, showing what the app last reported.
     */
    static void idleUntil(java.util.function.BooleanSupplier cond, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!cond.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timeout " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            Thread.sleep(30);
        }
    }

    /**
     * Grants storage permission, taps export, and advances the looper clock 3 s so that delayed
     * steps run. It then polls for up to 60 s of real time for the next started activity. On
     * success the editor must have started the second preview player, be finishing, and have
     * hidden its progress dialog. The returned file comes from that intent's VideoFilePath extra.
     */
    File export(LocalVideoActivity a) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.local_export).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowActivity sa = shadowOf(a);
        final Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found.
        idleUntil(() -> (next[0] = sa.getNextStartedActivity()) != null, 60000);
        assertEquals(VideoPlayerActivity2.class.getName(), next[0].getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertFalse(a.progressDialog.isShowing());
        return new File(next[0].getStringExtra("VideoFilePath"));
    }

    /**
     * Opens the editor on a clip with the given tool name as it stands. It then waits up to 10 s
     * until every slot in frames is filled and the loading view is gone, so each test starts from
     * a loaded screen.
     */
    LocalVideoActivity open(File clip, String tool) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LocalVideoActivity.class)
                .putExtra("VideoFilePath", clip.getPath()).putExtra("toolName", tool);
        LocalVideoActivity a = Robolectric.buildActivity(LocalVideoActivity.class, i).setup().get();
        idleUntil(() -> !a.frames.contains(null) && a.loadingView.getVisibility() == View.GONE, 10000);
        return a;
    }

    @Test
    public void rotate90And180() throws Exception {
        File clip = makeClip(10);
        register(clip, 10, 1000000, 10);
        LocalVideoActivity a = open(clip, "旋转");
        assertEquals(10, a.clipDuration);
        // One tap on rotate sets rotation to 90, so the export must swap the size to width 240 and
        // height 320.
        a.findViewById(R.id.local_rotate).performClick();
        assertEquals(90, a.rotation);
        File out = export(a);
        String p = probe(out, "stream=width,height:format=duration");
        System.out.println("rot90 " + p);
        assertTrue(p, p.contains("width=240;height=320"));

        // The reopened editor needs two taps to reach 180, which keeps the 320x240 size.
        a = open(clip, "旋转");
        a.findViewById(R.id.local_rotate).performClick();
        a.findViewById(R.id.local_rotate).performClick();
        assertEquals(180, a.rotation);
        out = export(a);
        p = probe(out, "stream=width,height:format=duration");
        System.out.println("rot180 " + p);
        assertTrue(p, p.contains("width=320;height=240"));
    }

    @Test
    public void trim() throws Exception {
        File clip = makeClip(30);
        register(clip, 30, 1000000, 30);
        LocalVideoActivity a = open(clip, "剪辑");
        // A 30 s clip opens this tool with a 10 s window, and the tool hides the rotate button.
        assertEquals(10, a.clipDuration);
        assertEquals(View.GONE, a.findViewById(R.id.local_rotate).getVisibility());
        // The drag below is in pixels of the strip's laid-out width, so a zero width would make it
        // meaningless.
        int w = a.thumbnailView.getWidth();
        assertTrue(w > 0);
        // drag the right edge to the middle: 5 s window
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp. Moving the right handle from w - 2 to w / 2 halves
        // the 10 s window to the 5 s read next.
        a.thumbnailView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 2, 10, 0));
        a.thumbnailView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, w / 2f, 10, 0));
        a.thumbnailView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w / 2f, 10, 0));
        assertEquals(5, a.clipDuration);
        // scroll 5 thumbnails on: start at 5 s
        a.thumbnailList.scrollBy(a.itemWidth * 5, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5000f, a.startTime, 1f);
        assertEquals(10000, a.endTime);
        File out = export(a);
        String p = probe(out, "format=duration");
        System.out.println("trim " + p);
        // The regex keeps only the number after duration=, so "duration=5.040000;" becomes 5.04.
        // The 0.6 s tolerance accepts a cut anywhere from 4.4 to 5.6 s.
        double d = Double.parseDouble(p.replaceAll(".*duration=([0-9.]+).*", "$1"));
        assertEquals(5.0, d, 0.6);
    }

    @Test
    public void coverTime() throws Exception {
        File clip = makeClip(10);
        register(clip, 10, 1000000, 10);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelCoverTimeActivity.class).putExtra("VideoFilePath", clip.getPath());
        ActivityController<SelCoverTimeActivity> c = Robolectric.buildActivity(SelCoverTimeActivity.class, i).setup();
        SelCoverTimeActivity a = c.get();
        // The picker shows one item per registered frame, so ten frames give ten items.
        idleUntil(() -> a.adapter.getItemCount() == 10, 10000);
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
        int w = a.timeSelectView.getWidth();
        long t = SystemClock.uptimeMillis();
        // A touch at 35% of the selector's width must pick 3.0 s. After 2 s of looper time, the
        // video view must sit at 3000 ms.
        a.timeSelectView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.35f, 10, 0));
        assertEquals(3.0f, a.cutTime, 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3000, a.videoView.getCurrentPosition());
        a.findViewById(R.id.cover_ok).performClick();
        // Confirming returns result code 1, with the chosen time in the cut_time extra.
        assertEquals(1, shadowOf(a).getResultCode());
        assertEquals(3.0f, shadowOf(a).getResultIntent().getFloatExtra("cut_time", 0), 0.01f);
    }

    @Test
    public void previewSendStoresDraft() throws Exception {
        File clip = makeClip(5);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity2.class).putExtra("VideoFilePath", clip.getPath());
        VideoPlayerActivity2 a = Robolectric.buildActivity(VideoPlayerActivity2.class, i).setup().get();
        assertEquals(clip.getPath(), a.videoPlayer.jzDataSource.getCurrentUrl());
        List<EditVideoEventBean> got = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the list collects every bean posted under
        // this key for the rest of the test.
        LiveEventBus.get("KEY_editVideo_OBSERVE", EditVideoEventBean.class).observeForever(got::add);
        // Sending must post exactly one bean and finish the player.
        a.findViewById(R.id.video_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertTrue(a.isFinishing());

        EditListRepository repo = new EditListRepository(RuntimeEnvironment.getApplication());
        List<List<EditVideoEventBean>> seen = new ArrayList<>();
        repo.getAllListLive().observeForever(seen::add);
        repo.insertListEntities(got.get(0));
        // The wait skips empty emissions of the LiveData and reads the latest list. The stored
        // bean keeps the clip's path and the type 2 the player gave it.
        idleUntil(() -> !seen.isEmpty() && !seen.get(seen.size() - 1).isEmpty(), 10000);
        EditVideoEventBean b = seen.get(seen.size() - 1).get(0);
        assertEquals(clip.getPath(), b.getPath());
        assertEquals(2, b.getType());
        System.out.println("draft " + b.getName() + " " + b.getMimeType());

        Intent cover = null;
        // A second player on the same intent checks that the cover button starts
        // SelCoverTimeActivity.
        VideoPlayerActivity2 a2 = Robolectric.buildActivity(VideoPlayerActivity2.class, i).setup().get();
        a2.findViewById(R.id.video_sel_cover).performClick();
        cover = shadowOf(a2).getNextStartedActivity();
        assertEquals(SelCoverTimeActivity.class.getName(), cover.getComponent().getClassName());
    }

    @Test
    public void plainPlayer() throws Exception {
        File clip = makeClip(5);
        // Here the path travels under the key held in StoragePaths.storageDir, not VideoFilePath,
        // and must reach the VideoView unchanged.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoViewPlayerActivity.class).putExtra(app.config.StoragePaths.storageDir, clip.getPath());
        VideoViewPlayerActivity a = Robolectric.buildActivity(VideoViewPlayerActivity.class, i).setup().get();
        assertEquals(clip.getPath(), shadowOf(a.videoView).getVideoPath());
    }

    @Test
    public void adaptersAndFolderList() throws Exception {
        // A bare AppCompat activity hosts the views and starts activities. The explicit theme lets
        // AppCompat-styled layouts inflate.
        android.app.Activity act = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        act.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(act);
        // Binding position 0 of a one-draft list must put the bean's name into the name view.
        com.lanvemex.flodfgg.adapter.EditListAdapter ad = new com.lanvemex.flodfgg.adapter.EditListAdapter(R.layout.item_edit, new ArrayList<>(Arrays.asList(new EditVideoEventBean("/tmp/x.mp4", 2, "x.mp4", "video/mp4"))));
        com.chad.library.adapter.base.viewholder.BaseViewHolder h = ad.onCreateViewHolder(parent, 0);
        ad.onBindViewHolder(h, 0);
        assertEquals("x.mp4", ((android.widget.TextView) h.itemView.findViewById(R.id.name)).getText().toString());

        View v = android.view.LayoutInflater.from(act).inflate(R.layout.vw_layout_folder_list, null);
        assertTrue(v instanceof com.lanvemex.flodfgg.ui.activity.whole.pickvideo.MaxHeightLayout);
        com.lanvemex.flodfgg.ui.activity.whole.pickvideo.MaxHeightLayout m = (com.lanvemex.flodfgg.ui.activity.whole.pickvideo.MaxHeightLayout) v;
        app.pickvideo.FolderListPopup.Folder folder = new app.pickvideo.FolderListPopup.Folder();
        folder.name = "Camera";
        com.lanvemex.flodfgg.ui.activity.whole.pickvideo.FolderListAdapter fa = new com.lanvemex.flodfgg.ui.activity.whole.pickvideo.FolderListAdapter(act, new ArrayList<>(Arrays.asList(folder)));
        androidx.recyclerview.widget.RecyclerView rv = v.findViewById(R.id.rv_folder);
        rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(act));
        rv.setAdapter(fa);
        List<String> picked = new ArrayList<>();
        fa.folderListener = f -> picked.add(f.name);
        // Measuring and laying out the list at 500x500 makes it create row views. Without this
        // step, getChildAt(0) would find no row to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 500, 500);
        rv.getChildAt(0).performClick();
        assertEquals(Arrays.asList("Camera"), picked);

        // Tapping a CommonAdapter row must start the activity class given in its entry.
        com.lanvemex.flodfgg.ui.activity.whole.base.adapter.CommonAdapter ca = new com.lanvemex.flodfgg.ui.activity.whole.base.adapter.CommonAdapter(act, Arrays.asList(new ui.model.ActivityEntry("player", VideoViewPlayerActivity.class)));
        androidx.recyclerview.widget.RecyclerView.ViewHolder ch = ca.onCreateViewHolder(parent, 0);
        ca.onBindViewHolder(ch, 0);
        ch.itemView.performClick();
        assertEquals(VideoViewPlayerActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
