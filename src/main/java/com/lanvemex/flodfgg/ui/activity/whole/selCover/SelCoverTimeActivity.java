/*
 * Lets the user pick a cover time for a video and returns it to the caller as the "cut_time"
 * extra. onCreate reads the video's size, rotation and duration, starts a background
 * FrameExtractTask, sizes and starts the VideoView, and wires the thumbnail strip and time
 * selector. PlayHandler is the shared channel back to the UI thread: message 2 stores each
 * extracted frame in frames, and message 1 hands the list to the adapter, hides the loading
 * overlay and starts a once-a-second replay from cutTime. Back navigation always sets result code
 * 1, with the chosen time only if the user confirmed.
 */
package com.lanvemex.flodfgg.ui.activity.whole.selCover;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.activity.whole.selCover.view.ThumbnailSelTimeView;

import app.cover.thumbnail.FrameExtractTask;
import app.cover.thumbnail.SelCoverCallback;
import app.cover.thumbnail.VerticalOnlyLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SelCoverTimeActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView confirmButton;
    public SelCoverAdapter adapter;
    /**
     * Set only by the confirm button; decides whether onBackPressed returns cutTime or the 0.5
     * default.
     */
    public boolean confirmed;
    /**
     * Read by the replay loop as seconds (multiplied by 1000 for seekTo) and floored at 0.5 when
     * returned.
     */
    public float cutTime = 0.5F;
    public int duration;
    public TextView timeText;
    /**
     * Created with the field initialisers, so it exists before onCreate starts the extraction task
     * that posts to it.
     */
    public Handler handler = new SelCoverTimeActivity.PlayHandler(this);
    public FrameLayout loadingLayout;
    public RecyclerView thumbnailList;
    public RelativeLayout toolbarLayout;
    public int videoHeight;
    /**
     * Replaced in onCreate by the "VideoFilePath" extra.
     */
    public String videoPath = "/storage/emulated/0/ych/321.mp4";
    public VideoView videoView;
    public int videoWidth;
    public String rotation;
    public ThumbnailSelTimeView timeSelectView;
    /**
     * Filled in place by message 2, then shared by reference with the adapter on message 1.
     */
    public List<Bitmap> frames = new ArrayList();

    public SelCoverTimeActivity() {
    }

    @Override
    public void attachBaseContext(Context base) {
        // Serve the audio service from the application context
        Context newContextWrapper = new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }

                return super.getSystemService(name);
            }

        };
        // The base Context is passed to the superclass already wrapped, so every lookup of the
        // audio service through this activity is redirected.
        super.attachBaseContext(newContextWrapper);

    }

    @Override
    public void onBackPressed() {
        // Reuses the launching intent, so the result also carries back the "VideoFilePath" extra
        // the caller supplied.
        Intent intent = this.getIntent();
        if (this.confirmed) {
            // A confirmed time below the floor is raised to it, e.g. 0.2 becomes 0.5.
            if (this.cutTime < 0.5F) {
                this.cutTime = 0.5F;
            }

            intent.putExtra("cut_time", this.cutTime);
        } else {
            intent.putExtra("cut_time", 0.5F);
        }

        this.setResult(1, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Besides the back button, the other views registered in onCreate reach this method but
        // trigger nothing.
        if (id != R.id.cover_ok) {
            if (id == R.id.iv_back) {
                this.onBackPressed();
            }
        } else {
            // Must be set before onBackPressed, which reads it to choose the returned time.
            this.confirmed = true;
            Toast.makeText(this, "选择封面完成", Toast.LENGTH_SHORT).show();
            this.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the replay loop, which would otherwise keep seeking the closed screen's video.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sel_cover_time);
        this.backButton = this.findViewById(R.id.iv_back);
        this.confirmButton = this.findViewById(R.id.cover_ok);
        this.toolbarLayout = this.findViewById(R.id.rl_toolbar);
        this.thumbnailList = this.findViewById(R.id.cover_list);
        this.timeSelectView = this.findViewById(R.id.time_select_view);
        this.videoView = this.findViewById(R.id.sel_cover_video);
        this.timeText = this.findViewById(R.id.sel_cover_time);
        this.loadingLayout = this.findViewById(R.id.sel_cover_loading);
        this.videoPath = this.getIntent().getStringExtra("VideoFilePath");
        this.backButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.toolbarLayout.setOnClickListener(this);
        this.thumbnailList.setOnClickListener(this);
        this.timeSelectView.setOnClickListener(this);
        this.videoView.setOnClickListener(this);
        this.timeText.setOnClickListener(this);
        this.loadingLayout.setOnClickListener(this);
        MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        // The retriever is handed to FrameExtractTask below, which keeps using it after onCreate
        // returns.
        retriever.setDataSource(this, Uri.parse(this.videoPath));
        this.rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        this.videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        this.videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        this.duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // Integer division runs before the multiply, e.g. a 12345 ms duration gives 1234 * 1000 =
        // 1234000; a duration under 10 gives 0.
        int frameInterval = this.duration / 10 * 1000;
        (new FrameExtractTask(this, retriever, frameInterval)).execute(new Void[0]);
        ViewGroup.LayoutParams params = this.videoView.getLayoutParams();
        // Only an unrotated clip wider than tall gets the landscape box (1120x630); every other
        // case, including any rotation other than "0", gets 630x1120.
        if (this.rotation.equals("0") && this.videoWidth > this.videoHeight) {
            params.width = 1120;
            params.height = 630;
        } else {
            params.width = 630;
            params.height = 1120;
        }

        this.videoView.setLayoutParams(params);
        this.videoView.setVideoPath(this.videoPath);
        this.videoView.start();
        this.adapter = new SelCoverAdapter(this);
        // Passes the activity twice: once as Context and once as a second argument whose use is
        // not shown here.
        VerticalOnlyLayoutManager layoutManager = new VerticalOnlyLayoutManager(this, this, RecyclerView.HORIZONTAL, false);
        this.thumbnailList.setLayoutManager(layoutManager);
        this.thumbnailList.setAdapter(this.adapter);
        this.timeSelectView.setOnScrollBorderListener(new SelCoverCallback(this));
        AppUtils.setupWindow(this);
    }

    /**
     * Static with a WeakReference so queued messages do not keep a destroyed activity alive;
     * messages arriving after it is collected are dropped.
     */
    public static class PlayHandler extends Handler {
        public WeakReference<SelCoverTimeActivity> activityRef;

        public PlayHandler(SelCoverTimeActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message message) {
            final SelCoverTimeActivity ctx = this.activityRef.get();
            if (ctx != null) {
                switch (message.what) {
                    case 0:
                        // Replay from the selected cover time every second
                        ctx.videoView.seekTo((int) (ctx.cutTime * 1000));
                        ctx.videoView.start();
                        this.sendEmptyMessageDelayed(0, 1000L);
                        break;
                    case 1:
                        // All frames extracted
                        ctx.adapter.bitmaps = ctx.frames;
                        ctx.adapter.notifyDataSetChanged();
                        ctx.loadingLayout.setVisibility(View.GONE);
                        this.sendEmptyMessageDelayed(0, 1000L);
                        break;
                    case 2:
                        // One frame extracted at position arg1
                        Bitmap bitmap = (Bitmap) message.obj;
                        // List.add at an index needs arg1 to be no greater than the current size,
                        // so frames must arrive in index order.
                        ctx.frames.add(message.arg1, bitmap);
                }
            }

        }
    }
}
