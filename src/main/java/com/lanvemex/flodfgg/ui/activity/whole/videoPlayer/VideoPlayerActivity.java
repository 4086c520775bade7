/*
 * Plays a recorded file passed as "videoFilePath" full screen and lets the user keep or discard
 * it. Keeping sets saved, shows a two-second popup, registers the file with the media store and
 * broadcasts a media scan for it. When the activity is destroyed without saved set, the file is
 * deleted, so closing or backing out discards the recording. onResume restarts the on-screen timer
 * and playback, and onPause pauses playback.
 */
package com.lanvemex.flodfgg.ui.activity.whole.videoPlayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.MediaController;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.view.FullScreenVideoView;

import app.player.PopupDismissTask;
import app.player.VideoCompletionListener;
import app.player.VideoErrorListener;

import app.popup.PopupHolder;

import java.io.File;

public class VideoPlayerActivity extends AppCompatActivity implements View.OnClickListener {
    public String logTag = VideoPlayerActivity.class.getSimpleName();
    public FullScreenVideoView videoView;
    public ImageView saveButton;
    public ImageView closeButton;
    public Chronometer timer;
    public String filePath;
    /**
     * Read only by onDestroy to decide whether the file is deleted.
     */
    public boolean saved = false;
    /**
     * Bound to the main looper so the delayed popup dismissal runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public PopupHolder successToast;

    public VideoPlayerActivity() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.keep_video:
                this.saved = true;
                this.successToast = new PopupHolder(this, "保存成功");
                // PopupDismissTask receives the activity and runs 2000 ms later, presumably to
                // close successToast.
                this.mainHandler.postDelayed(new PopupDismissTask(this), 2000L);
                File file = new File(this.filePath);

                try {
                    // Failures are only logged; the scan broadcast below still goes out either
                    // way.
                    MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), file.getName(), "");
                } catch (Exception e) {
                    Log.e("FileUtils", "异常:", e);
                }

                Intent broadcast = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file.getAbsolutePath()));
                this.sendBroadcast(broadcast);
                break;
            case R.id.play_close:
                this.finish();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setContentView(R.layout.activity_video_player);
        this.timer = this.findViewById(R.id.timer);
        this.videoView = this.findViewById(R.id.video_view);
        this.saveButton = this.findViewById(R.id.keep_video);
        this.closeButton = this.findViewById(R.id.play_close);
        this.saveButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        Intent intent = this.getIntent();
        this.filePath = intent.getStringExtra("videoFilePath");
        Log.e(this.logTag, "videoFilePath=" + this.filePath);
        this.videoView.setVideoPath(this.filePath);
        this.videoView.setMediaController(new MediaController(this));
        this.videoView.setOnCompletionListener(new VideoCompletionListener(this));
        this.videoView.setOnErrorListener(new VideoErrorListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs whether the activity was closed by play_close or by back, so any unsaved recording
        // is removed.
        if (!this.saved) {
            File file = new File(this.filePath);
            if (!file.exists()) {
                Log.e(this.logTag, "文件不存在");
            } else {
                file.delete();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        this.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The base is set to now, so the elapsed time computed next is near zero and minutes is 0
        // in practice, giving the format "00:%s".
        this.timer.setBase(SystemClock.elapsedRealtime());
        int minutes = (int) ((SystemClock.elapsedRealtime() - this.timer.getBase()) / 1000L / 60L);
        this.timer.setFormat("0" + minutes + ":%s");
        // Chronometer counts from the new base, so the timer restarts from zero on every resume.
        this.timer.start();
        this.videoView.start();
    }
}
