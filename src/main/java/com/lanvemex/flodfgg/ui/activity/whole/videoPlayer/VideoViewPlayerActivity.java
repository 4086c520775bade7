/*
 * Plays a video whose path arrives as an intent extra keyed by StoragePaths.storageDir, using the
 * layout given by getLayoutId. An empty or missing path shows an error toast and leaves the view
 * idle; otherwise playback starts immediately and is stopped when the activity is destroyed.
 */
package com.lanvemex.flodfgg.ui.activity.whole.videoPlayer;

import android.text.TextUtils;
import android.widget.Toast;
import android.widget.VideoView;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.activity.whole.base.activity.BaseActivity;

import app.config.StoragePaths;

public class VideoViewPlayerActivity extends BaseActivity {

    public VideoView videoView;


    @Override
    public void initView() {
        // Assigned before the path check, so onDestroy can stop it even when the path was empty.
        videoView = findViewById(R.id.videoView);
        String str = getIntent().getStringExtra(StoragePaths.storageDir);
        if (TextUtils.isEmpty(str)) {
            Toast.makeText(this, "文本路径错误", Toast.LENGTH_SHORT).show();
            return;
        }

        videoView.setVideoPath(str);
        videoView.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_view_player;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
        // Dropping the reference releases the view after playback is stopped.
        videoView = null;
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
