/*
 * Previews one video on a SurfaceView through PlaylistPlayer and lets the user place text or
 * sticker bitmaps over it as draggable BaseImageView overlays. onCreate works out the displayed
 * size, sizes the preview box and stores the preview-to-video scale in FilterConfig.scale. export
 * pauses the preview, then on a worker thread runs Transcoder with a FrameSurface built from the
 * overlays. It then opens the result or shows a failure toast.
 */
package com.lanvemex.flodfgg.ui.activity.whole.editVideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.activity.whole.editVideo.view.BaseImageView;
import com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.VideoPlayerActivity2;

import app.config.FilterConfig;
import app.video.render.FrameSurface;
import common.util.ToastUtil;
import util.AppUtils;
import video.edit.ClipRange;
import video.edit.PlaylistPlayer;
import video.edit.Transcoder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 给视频加文字和贴纸：预览播放，放置文字/贴纸（从当前播放位置显示到结尾），导出时烧录进新的 MP4。
 */
public class VideoEditActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    public String videoPath;
    public PlaylistPlayer videoPlayer = new PlaylistPlayer();
    public FrameLayout container;
    public EditText textInput;
    /**
     * Overlays in the order they were added; each view's index is its position in this list.
     */
    public ArrayList<BaseImageView> views = new ArrayList<>();
    public int videoWidth;
    public int videoHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        videoPath = getIntent().getStringExtra("VideoFilePath");
        container = findViewById(R.id.edit_container);
        textInput = findViewById(R.id.edit_text);
        SurfaceView surfaceView = findViewById(R.id.edit_surface);
        surfaceView.getHolder().addCallback(this);
        findViewById(R.id.edit_add_text).setOnClickListener(v -> addView(textBitmap(textInput.getText().toString())));
        findViewById(R.id.edit_add_sticker).setOnClickListener(v -> addView(BitmapFactory.decodeResource(getResources(), R.drawable.sticker)));
        findViewById(R.id.edit_export).setOnClickListener(v -> export());

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        // A rotation of 90 or 270 means the stored frame is shown turned, so width and height are
        // swapped to get the displayed size.
        boolean turned = "90".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)) || "270".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        // For example, a 1920x1080 stream tagged 90 gives videoWidth 1080 and videoHeight 1920.
        videoWidth = Integer.parseInt(retriever.extractMetadata(turned ? MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT : MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        videoHeight = Integer.parseInt(retriever.extractMetadata(turned ? MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH : MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        //预览框：竖屏 630x1120，横屏 1120x630，贴纸坐标以它为准（见 FrameSurface）
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // Only portrait (width < height) gets the tall box; square and landscape clips get the
        // wide one.
        params.width = videoWidth < videoHeight ? 630 : 1120;
        params.height = videoWidth < videoHeight ? 1120 : 630;
        container.setLayoutParams(params);
        // Ratio of video pixels to preview pixels: 1080 / 630 ≈ 1.714 for the portrait example,
        // and 1920 / 1120 ≈ 1.714 for a 1920x1080 landscape clip.
        FilterConfig.scale = videoWidth / (float) params.width;

        // The playlist holds only this one file.
        videoPlayer.sources = Collections.singletonList(videoPath);
        try {
            // If release throws, prepareAll is skipped. Either failure is only logged and leaves
            // the player unprepared.
            retriever.release();
            videoPlayer.prepareAll();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one line of white text into a bitmap just large enough for it.
     */
    public Bitmap textBitmap(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(AppUtils.dpToPx(this, 24));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The size is the text advance and the ascent-to-descent height, each plus 1 px; with
        // ascent -50 and descent 13 the bitmap is 64 px tall.
        Bitmap bitmap = Bitmap.createBitmap((int) paint.measureText(text) + 1, (int) (metrics.descent - metrics.ascent) + 1, Bitmap.Config.ARGB_8888);
        // The baseline goes at -ascent (50 in that example), so the tallest glyphs touch the top
        // edge.
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }

    public void addView(Bitmap bitmap) {
        // The overlay shows from the current play position to the end of the clip; this needs
        // currentPlayer to be prepared.
        BaseImageView view = new BaseImageView(this, bitmap, videoPlayer.currentPlayer.getCurrentPosition(), videoPlayer.currentPlayer.getDuration());
        // Set before the add, so the first overlay gets 0 and the second gets 1.
        view.index = views.size();
        views.add(view);
        // Centres the bitmap in the container. The view wraps its content, so the bitmap's size is
        // the view's size.
        view.setX((container.getWidth() - bitmap.getWidth()) / 2f);
        view.setY((container.getHeight() - bitmap.getHeight()) / 2f);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void export() {
        // Stops the preview while the transcode runs.
        videoPlayer.pause();
        ClipRange range = new ClipRange();
        range.end = videoWidth;
        range.left = videoHeight;
        // Output goes to the app's Movies folder, named by the current time in ms.
        String output = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), System.currentTimeMillis() + ".mp4").getPath();
        new Thread(() -> {
            // The FrameSurface is created and released on the worker thread, and it is released
            // whether or not the transcode succeeded.
            FrameSurface surface = new FrameSurface(range, views, getResources());
            // An exit code of 0 counts as success.
            boolean done = Transcoder.run(videoPath, output, surface) == 0;
            surface.release();
            runOnUiThread(() -> {
                if (done) {
                    VideoPlayerActivity2.launch(this, output);
                    finish();
                } else {
                    ToastUtil.show("导出失败", Toast.LENGTH_SHORT);
                }
            });
        }).start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player has a surface to draw into only while it exists; surfaceDestroyed removes it
        // again.
        videoPlayer.setSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        videoPlayer.setSurface(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts on resume and pauses in onPause, so the preview plays only while the
        // screen is in the foreground.
        videoPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }
}
