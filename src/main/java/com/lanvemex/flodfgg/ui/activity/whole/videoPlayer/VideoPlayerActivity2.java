/*
 * Full-screen player for one video, built on the PublicVideoJZVideo player, with buttons to edit
 * it, choose a cover, or send it. The path comes from the "VideoFilePath" extra (see launch). The
 * player is loaded in every onResume and all players are released in onPause. Cover selection
 * opens SelCoverTimeActivity for request 1; edit opens VideoEditActivity for request 2 and
 * finishes this screen. Either result reloads the video from the returned path. Send posts an
 * EditVideoEventBean to LiveEventBus and closes. Orientation changes resize the player container
 * and toggle full-screen window flags.
 */
package com.lanvemex.flodfgg.ui.activity.whole.videoPlayer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import util.AppUtils;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.bean.EditVideoEventBean;
import com.lanvemex.flodfgg.ui.activity.whole.editVideo.VideoEditActivity;
import com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo.JZVideoPlayer;
import com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo.PublicVideoJZVideo;
import com.lanvemex.flodfgg.ui.activity.whole.selCover.SelCoverTimeActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.LinkedHashMap;

public class VideoPlayerActivity2 extends AppCompatActivity implements View.OnClickListener {
    public PublicVideoJZVideo videoPlayer;
    public static final int NO_FLAG = 0;
    public RelativeLayout playerContainer;
    /**
     * While this container is visible, touch dispatch is swallowed and back does not close the
     * activity.
     */
    public FrameLayout fullscreenContainer;

    public TextView editButton;
    public TextView coverButton;
    public LinearLayout toolsLayout;
    /**
     * From the "onlyShow" extra; when true the edit button is hidden.
     */
    public boolean onlyShow;
    public ImageView backButton;
    /**
     * Overwritten in onCreate by the "VideoFilePath" extra and again by results in
     * onActivityResult.
     */
    public String videoPath = "/storage/emulated/0/cim/123.mp4";
    /**
     * Any non-empty value hides the whole bottom tools bar; the value itself is not otherwise
     * read.
     */
    public String toolsType;

    public TextView extraButton;
    public Button sendButton;

    public static void launch(Activity activity, String url) {
        Intent i = new Intent(activity, VideoPlayerActivity2.class);
        i.putExtra("VideoFilePath", url);
        activity.startActivity(i);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks the event as consumed without passing it to any view, so nothing on
        // screen responds while the full-screen container shows.
        return this.fullscreenContainer != null &&
                this.fullscreenContainer.getVisibility() == View.VISIBLE ? true : super.dispatchTouchEvent(ev);
    }

    public final void loadVideo() {
        Object[] objects = new Object[]{""};
        // The player takes a one-entry map under "URL_KEY_DEFAULT" holding the current path;
        // loadVideo must follow any change to videoPath to take effect.
        LinkedHashMap urlMap = new LinkedHashMap();
        urlMap.put("URL_KEY_DEFAULT", this.videoPath);
        this.videoPlayer.setUp(urlMap, 0, 0, objects);
        this.videoPlayer.startVideo();
    }

    public final void setPlayerSize(int width, int height) {
        // Looks up the container on every call rather than caching it, so it works before and
        // after onCreate's other lookups.
        this.playerContainer = this.findViewById(R.id.video_container);
        ViewGroup.LayoutParams params = this.playerContainer.getLayoutParams();
        params.width = width;
        params.height = height;
        this.playerContainer.setLayoutParams(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent (e.g. the callee sent no data) leaves the current video playing.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 1:
                // SelCoverTimeActivity returns the intent it was launched with, so this is the
                // same path sent at the cover-button step, and the video is simply reloaded.
                this.videoPath = data.getStringExtra("VideoFilePath");
                // The returned cover time is read but its value is discarded.
                data.getFloatExtra("cut_time", 0);
                this.loadVideo();
                return;
            case 2:
                this.videoPath = data.getStringExtra("VideoFilePath");
                this.loadVideo();
        }

    }

    @Override
    public void onBackPressed() {
        // In landscape, the first back press rotates to portrait; the activity may also close in
        // the same call if the check below passes.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // A missing full-screen container, or one that is visible, keeps the activity open.
        if (this.fullscreenContainer != null && this.fullscreenContainer.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        LocalMedia media;
        EditVideoEventBean bean;
        switch (v.getId()) {
            case R.id.back:
                this.onBackPressed();
                return;
            case R.id.video_edit:
                intent = new Intent(AppUtils.getAppContext(), VideoEditActivity.class);
                intent.putExtra("VideoFilePath", this.videoPath);
                this.startActivityForResult(intent, 2);
                // The activity finishes right after launching the editor.
                this.finish();
                return;
            case R.id.video_sel_cover:
                intent = new Intent(this, SelCoverTimeActivity.class);
                intent.putExtra("VideoFilePath", this.videoPath);
                this.startActivityForResult(intent, 1);
                return;
            case R.id.video_send:
                media = LocalMedia.generateLocalMedia(this, this.videoPath);
                // The 2 passed here, with the file name and MIME type from LocalMedia, goes to
                // observers of "KEY_editVideo_OBSERVE".
                bean = new EditVideoEventBean(this.videoPath, 2, media.getFileName(), media.getMimeType());
                LiveEventBus.get("KEY_editVideo_OBSERVE").post(bean);
                this.finish();
            default:
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                // Portrait restores the system UI and gives the player a full-width, 240 dp high
                // box.
                this.setPlayerSize(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this, 240.0F));
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                // Landscape hides the status and navigation bars with sticky immersive mode and
                // lets the player fill the screen.
                int immersiveFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                this.getWindow().getDecorView().setSystemUiVisibility(immersiveFlags);
                this.setPlayerSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window flags and the no-title feature are set before setContentView.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_video_player2);
        this.editButton = this.findViewById(R.id.video_edit);
        this.toolsLayout = this.findViewById(R.id.video_bottom_tools);
        this.fullscreenContainer = this.findViewById(R.id.player_fullscreen);
        this.videoPlayer = this.findViewById(R.id.public_video_player);
        this.coverButton = this.findViewById(R.id.video_sel_cover);
        this.coverButton.setOnClickListener(this);
        this.backButton = this.findViewById(R.id.back);
        this.backButton.setOnClickListener(this);
        this.extraButton = this.findViewById(R.id.video_title);
        this.extraButton.setOnClickListener(this);
        this.sendButton = this.findViewById(R.id.video_send);
        this.sendButton.setOnClickListener(this);
        // The player, full-screen container, tools bar and title view are registered too, but
        // clicks on them match no case and do nothing.
        this.videoPlayer.setOnClickListener(this);
        this.fullscreenContainer.setOnClickListener(this);
        this.toolsLayout.setOnClickListener(this);
        this.editButton.setOnClickListener(this);
        this.videoPath = this.getIntent().getStringExtra("VideoFilePath");
        this.toolsType = this.getIntent().getStringExtra("toolsType");
        this.onlyShow = this.getIntent().getBooleanExtra("onlyShow", false);
        if (this.toolsType != null && !this.toolsType.isEmpty()) {
            this.toolsLayout.setVisibility(View.GONE);
        }

        if (this.onlyShow) {
            this.editButton.setVisibility(View.GONE);
        }

        AppUtils.setupWindow(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player instance, which is why onResume calls loadVideo again each time.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first start, so playback begins only after onCreate has set videoPath.
        this.loadVideo();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
