/*
 * Lets the user pick a span of a local video on a strip of per-second thumbnails and export it
 * through ffmpeg. onCreate reads the duration, sizes the strip and fills frames with null slots. A
 * FrameExtractTask then reports progress and bitmaps through handler, whose callback fills those
 * slots on the main thread. The scroll and edge-drag listeners are given this activity. Export
 * first asks for storage permission. runCommand runs a command list off the main thread and opens
 * outputPath in the preview on success.
 */
package com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.VideoPlayerActivity2;

import app.permission.PermissionGrantCallback;
import app.permission.PermissionInterceptor;
import ffmpeg.FFmpegCmd;
import util.AppUtils;
import video.edit.FrameExtractTask;
import video.edit.StorageCheckAction;
import video.edit.ThumbnailCallback;
import video.edit.TimelineScrollListener;
import video.edit.VideoCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Trims (剪辑) or rotates (旋转) a local clip. The strip holds one thumbnail per second; the window
 * over it, moved by scrolling and by its edges, chooses startTime and clipDuration, and the export
 * runs ffmpeg into the app's Movies folder and opens the result in the preview.
 */
public class LocalVideoActivity extends AppCompatActivity implements View.OnClickListener {
    public Context context;
    public String videoPath;
    public String toolName;
    /**
     * Created on the main looper with onFrameMessage as its callback, so messages from the
     * extraction thread are handled on the UI thread, where views may be changed.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), this::onFrameMessage);
    public RecyclerView thumbnailList;
    public ThumbnailView thumbnailView;
    public TimelineScrollListener timelineListener;
    public VideoView videoPlayer;
    public TextView titleText;
    public ProgressBar loadingView;
    public ProgressDialog progressDialog;
    /**
     * One slot per second of video. A null slot shows an empty thumbnail until its bitmap arrives.
     */
    public List<Bitmap> frames = new ArrayList<>();
    /**
     * Pixel width of each thumbnail: the screen width divided by the number of frames meant to fit
     * on screen.
     */
    public int itemWidth;
    public int scrollRange;
    public int scrollOffset;
    /**
     * No code in this class assigns it, so it starts at 0.
     */
    public float startTime;
    /**
     * End of the selected span in ms; onCreate sets it to clipDuration * 1000.
     */
    public int endTime;
    /** ms */
    public int totalDuration;
    /** s */
    public int clipDuration;
    public boolean rotatePending;
    public boolean stepRotate;
    /**
     * Angle chosen with the rotate button. Each tap adds 90 and wraps, so it cycles 0, 90, 180,
     * 270, 0.
     */
    public int rotation;
    /**
     * Must be set before runCommand runs, because a successful run opens this path in the preview.
     */
    public String outputPath;

    /**
     * Starts this screen with the two extras that onCreate reads; toolName also decides whether
     * the rotate button is shown.
     */
    public static void start(Activity activity, String path, String toolName) {
        Intent intent = new Intent(activity, LocalVideoActivity.class);
        intent.putExtra("VideoFilePath", path);
        intent.putExtra("toolName", toolName);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_video);
        context = this;
        videoPath = getIntent().getStringExtra("VideoFilePath");
        toolName = getIntent().getStringExtra("toolName");
        titleText = findViewById(R.id.local_title);
        titleText.setText(toolName);
        videoPlayer = findViewById(R.id.local_video);
        thumbnailList = findViewById(R.id.local_thumbnails);
        thumbnailView = findViewById(R.id.local_window);
        loadingView = findViewById(R.id.local_loading);
        View rotateButton = findViewById(R.id.local_rotate);
        // Only the exact name 旋转 shows the rotate button; any other name, null included, hides it.
        rotateButton.setVisibility("旋转".equals(toolName) ? View.VISIBLE : View.GONE);
        rotateButton.setOnClickListener(this);
        findViewById(R.id.local_back).setOnClickListener(this);
        findViewById(R.id.local_export).setOnClickListener(this);

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(this, Uri.parse(videoPath));
        // The duration arrives as a string of ms; parseInt throws if the key is missing.
        totalDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        try {
            retriever.release();
        } catch (IOException e) {
            // release() is declared to throw IOException here; it is rethrown unchecked so
            // onCreate needs no throws clause.
            throw new RuntimeException(e);
        }
        // Trimming shows 10 s across the screen and scrolls; rotating shows the whole clip.
        int frameCount = Math.max(1, totalDuration / 1000);
        int visibleFrames = "旋转".equals(toolName) ? frameCount : Math.min(10, frameCount);
        // Seconds covered by the visible frames, scaled from the full length. With 25400 ms and 10
        // of 25 frames visible it is round(25.4 * 10 / 25) = round(10.16) = 10 s, so endTime is
        // 10000. When all frames are visible it is the whole clip, rounded: 25 s.
        clipDuration = Math.round(totalDuration / 1000f * visibleFrames / frameCount);
        endTime = clipDuration * 1000;
        // On a 1080 px wide screen with 10 visible frames each item is 108 px, so the visible
        // frames fill the width exactly.
        itemWidth = getResources().getDisplayMetrics().widthPixels / visibleFrames;
        // Placeholders are needed because onFrameMessage uses set(index), which only replaces an
        // element that already exists. The adapter also counts frames.size() from the start.
        for (int i = 0; i < frameCount; i++) {
            frames.add(null);
        }
        thumbnailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbnailList.setAdapter(new FrameAdapter());
        timelineListener = new TimelineScrollListener(this);
        thumbnailList.addOnScrollListener(timelineListener);
        // Receives the overlay's edge positions, in pixels, on every drag move and lift.
        thumbnailView.setOnScrollBorderListener(new ThumbnailCallback(this));
        // One frame per second.
        new FrameExtractTask(this, frameCount, 1000).execute();
        videoPlayer.setVideoPath(videoPath);
        // Playback starts at once, without waiting for the thumbnails.
        videoPlayer.start();
    }

    private boolean onFrameMessage(Message msg) {
        // what 3 shows the spinner; 1 stores the bitmap in obj at index arg1 and refreshes that
        // row; 2 hides the spinner. Other codes are ignored.
        switch (msg.what) {
            case 3:
                loadingView.setVisibility(View.VISIBLE);
                break;
            case 1:
                // arg1 must be below frameCount, or set throws.
                frames.set(msg.arg1, (Bitmap) msg.obj);
                thumbnailList.getAdapter().notifyItemChanged(msg.arg1);
                break;
            case 2:
                loadingView.setVisibility(View.GONE);
                break;
        }
        // Returning true marks every message as handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.local_back) {
            finish();
        } else if (id == R.id.local_rotate) {
            // For example, 270 + 90 = 360 wraps to 0.
            rotation = (rotation + 90) % 360;
            // Shows the current angle after the tool name, for example 旋转 90°.
            titleText.setText(toolName + " " + rotation + "°");
        } else if (id == R.id.local_export) {
            // Export first goes through XXPermissions for write storage. The interceptor is given
            // an explanation built from the app name and permission names, and the result callback
            // wraps StorageCheckAction.
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor(getString(R.string.float_setting_perm, getText(R.string.app_name), AppUtils.getPermissionNames(this, permissions), "导出视频"), "导出视频"))
                    .request(new PermissionGrantCallback(new StorageCheckAction(this)));
        }
    }

    /**
     * Runs the export off the main thread; on success the new file opens in the preview.
     */
    public void runCommand(VideoCommand.CmdList cmdList) {
        // The result step always dismisses progressDialog, so the dialog must be assigned before
        // this is called.
        new Thread(() -> {
            // An exit code of 0 counts as success; any other code shows the failure toast.
            boolean success = FFmpegCmd.run(cmdList) == 0;
            runOnUiThread(() -> {
                progressDialog.dismiss();
                if (success) {
                    // Opens the exported file in the preview and closes this screen.
                    VideoPlayerActivity2.launch(this, outputPath);
                    finish();
                } else {
                    Toast.makeText(this, "视频处理失败", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    /**
     * Items are fixed-width ImageViews built in code; each shows the bitmap in its slot of frames.
     */
    public class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Every item is itemWidth wide and fills the strip's height; CENTER_CROP keeps the
            // aspect ratio and cuts off the overflow.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(frames.get(position));
        }

        @Override
        public int getItemCount() {
            return frames.size();
        }
    }
}
