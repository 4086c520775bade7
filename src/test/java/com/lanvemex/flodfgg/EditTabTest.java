/*
 * Tests the edit tab. Choosing a tool opens a picker over a fake media store holding one video.
 * The length reported for that video decides which editor starts or which toast is shown. Drafts
 * posted through LiveEventBus fill the tab's grid, and tapping one previews it. setUp installs the
 * provider, its data stream and the media permissions before opening the tabs.
 */
package com.lanvemex.flodfgg;

import static com.lanvemex.flodfgg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanvemex.flodfgg.bean.EditVideoEventBean;
import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit.LocalVideoActivity;
import com.lanvemex.flodfgg.ui.activity.whole.editVideo.VideoEditActivity;
import com.lanvemex.flodfgg.ui.tab_bar.activity.TabBarActivity;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar5Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import app.ads.sdk.AdConfig;

/** The edit tab: picking a clip for a tool, and the drafts. */
@RunWith(RobolectricTestRunner.class)
public class EditTabTest {
    /**
     * Rebuilt in setUp for each test: the host activity and the fragment behind its tab at index
     * 3.
     */
    private TabBarActivity tabs;
    private TabBar5Fragment edit;

    /** The phone's one video, as MediaStore lists it. */
    public static class OneVideo extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        /**
         * Returns the same single row for any query, whatever the uri, projection or selection.
         * That row has id 7, the name clip.mp4, and a stored duration of 0.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_display_name", "mime_type", "duration"});
            cursor.addRow(new Object[]{7L, "clip.mp4", "video/mp4", 0L});
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        TestSupport.resetAds();
        AdConfig.adDisabled = true;
        Robolectric.buildContentProvider(OneVideo.class).create("media");
        // Opening the row's uri, whose id 7 matches the provider's row, yields a short 16-byte
        // stream to code that reads the file.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                Uri.parse("content://media/external/video/media/7"), () -> new ByteArrayInputStream(new byte[16]));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tabs = TestSupport.openTabs();
        TestSupport.tapTab(tabs, 3);
        edit = (TabBar5Fragment) TestSupport.tab(tabs, 3);
    }

    /** Taps a tool, picks the phone's video, whose length is given, and confirms. */
    private Intent pick(View tool, int durationMs) {
        // Every media player source reports durationMs with no preparation delay, and the
        // provider's duration column stays 0. This call therefore sets the length that decides
        // each pick's outcome.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        tool.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is the fragment tagged PictureSelector. Clicking list row 0 selects the one
        // video, and button1 confirms. The method returns the started intent, or null when the
        // clip was refused.
        Fragment picker = tabs.getSupportFragmentManager().findFragmentByTag("PictureSelector");
        ((ListView) picker.requireView().findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        picker.requireView().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(tabs).getNextStartedActivity();
    }

    @Test
    public void aClipOfFiveTo119SecondsOpensTheToolsEditor() {
        // 10000 ms on the second tool opens the local editor with the tool name 剪辑 and a path to
        // the clip.
        Intent trim = pick(edit.binding.ivTwo, 10_000);
        assertEquals(LocalVideoActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals("剪辑", trim.getStringExtra("toolName"));
        assertNotNull(trim.getStringExtra("VideoFilePath"));

        // 119999 ms is still accepted and opens the full editor. 4999 ms and 120000 ms start
        // nothing, and each leaves its own toast.
        assertEquals(VideoEditActivity.class.getName(), pick(edit.binding.ivOne, 119_999).getComponent().getClassName());

        assertNull(pick(edit.binding.ivFour, 4_999));
        assertEquals("视频剪辑不能少于5秒", ShadowToast.getTextOfLatestToast());
        assertNull(pick(edit.binding.ivThree, 120_000));
        assertEquals("视频剪辑不能超过2分钟", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSentDraftShowsInTheGridAndATapPreviewsIt() {
        // Posts on the key the preview player sends drafts to. waitFor polls until the grid's
        // first item is this draft, after which the empty view must be hidden.
        LiveEventBus.get("KEY_editVideo_OBSERVE").post(new EditVideoEventBean("/sdcard/Movies/d.mp4", 2, "d.mp4", "video/mp4"));
        waitFor(() -> !edit.adapter.data.isEmpty() && "d.mp4".equals(((EditVideoEventBean) edit.adapter.data.get(0)).getName()));
        assertEquals(View.GONE, edit.binding.adapterEmptyView.getVisibility());

        // Measuring at 720 wide and up to 2000 tall, then laying out, makes the recycler create a
        // holder for position 0. Tapping it must open the fragment tagged PicturePreview.
        edit.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        edit.binding.recyclerView.layout(0, 0, 720, 2000);
        edit.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(tabs.getSupportFragmentManager().findFragmentByTag("PicturePreview"));
    }
}
