/*
 * Drives a camera screen built around CameraView. The side and top buttons open popups or cycle
 * the render filter, and touches on the preview trigger autofocus. The record button starts and
 * stops recording through two messages on a main-thread handler. Message 10 picks a file, starts
 * the renderer's recording and schedules message 11 after recordDuration. Message 11 comes from
 * that timer or from a second tap; it stops recording and opens the player with the file path.
 */
package com.lanvemex.flodfgg.ui.activity.whole.record;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.activity.whole.record.ui.CameraView;
import com.lanvemex.flodfgg.ui.activity.whole.record.ui.FocusImageView;
import com.lanvemex.flodfgg.ui.activity.whole.record.ui.ThumbnailCountDownTimeView;
import com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.VideoPlayerActivity;

import app.config.FilterConfig;
import app.media.capture.video.record.camera.gl.filter.FilterGroup;
import record.BeautyPopupCallback;
import record.DurationPopupCallback;
import record.filter.FilterType;
import ui.recorder.CameraDismissListener;
import ui.recorder.CountDownListener;
import ui.recorder.FilterTabController;
import ui.recorder.FilterTagClickListener;
import ui.recorder.PopupConfirmListener;
import ui.recorder.RecorderDismissListener;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 自定义相机：预览、美颜、滤镜、点击聚焦和定时录制；录完交给 VideoPlayerActivity 播放。
 */
public class RecorderActivity extends AppCompatActivity implements View.OnClickListener, Handler.Callback, FilterGroup.OnFilterChangeListener {
    public CameraView cameraView;
    public FocusImageView focusView;
    public View topControls;
    public View sideControls;
    public View bottomControls;
    public TextView timeText;
    public TextView filterText;
    //本次录制的时长（毫秒）
    public float recordDuration = 30350.0F;
    /**
     * Bound to the main looper with this activity as callback, so handleMessage runs on the same
     * thread as onClick and reads recording without locking.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * True from message 10 until message 11; onClick reads it to decide whether a record tap
     * starts or stops a take.
     */
    public boolean recording;
    /**
     * Position in FilterConfig.filters of the filter last picked by a filter tap; starts at 0.
     */
    public int filterIndex;
    /**
     * Set when a take starts and handed to the player when it stops.
     */
    public String savePath;

    /**
     * Static helper used after a take stops; it shows all three bars, though a start hides only
     * the top and side bars.
     */
    public static void restoreControls(RecorderActivity activity) {
        activity.topControls.setVisibility(View.VISIBLE);
        activity.sideControls.setVisibility(View.VISIBLE);
        activity.bottomControls.setVisibility(View.VISIBLE);
    }

    public void applyRecordDuration() {
        // Whole seconds only: (int) (30350 / 1000) is 30, so the label reads "30s".
        timeText.setText((int) (recordDuration / 1000) + "s");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recorder);
        cameraView = findViewById(R.id.camera_view);
        focusView = findViewById(R.id.focus_view);
        topControls = findViewById(R.id.recorder_top);
        sideControls = findViewById(R.id.recorder_side);
        bottomControls = findViewById(R.id.recorder_bottom);
        timeText = findViewById(R.id.recorder_time);
        filterText = findViewById(R.id.recorder_filter);
        findViewById(R.id.recorder_close).setOnClickListener(this);
        findViewById(R.id.recorder_beauty).setOnClickListener(this);
        findViewById(R.id.recorder_count_down).setOnClickListener(this);
        findViewById(R.id.recorder_record).setOnClickListener(this);
        filterText.setOnClickListener(this);
        // Filter changes reported by CameraView come back through onFilterChange, which updates
        // the label.
        cameraView.setOnFilterChangeListener(this);
        cameraView.setOnTouchListener(this::onCameraTouch);
        applyRecordDuration();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Close, beauty, count-down and filter are matched first; any other clicked view, here the
        // record button, falls through to the start-or-stop branches.
        if (id == R.id.recorder_close) {
            finish();
        } else if (id == R.id.recorder_beauty) {
            showBeautyPopup();
        } else if (id == R.id.recorder_count_down) {
            showDurationPopup();
        } else if (id == R.id.recorder_filter) {
            // Wraps around the list: with five filters, index 4 goes back to 0.
            filterIndex = (filterIndex + 1) % FilterConfig.filters.length;
            FilterType type = FilterConfig.filters[filterIndex];
            // The renderer is changed through cameraView.queueEvent, not directly from this UI
            // thread; type is captured as a local for the lambda.
            cameraView.queueEvent(() -> cameraView.renderer.setFilter(type));
        } else if (recording) {
            // Drops the pending timed stop before sending one now, so message 11 runs once per
            // take.
            handler.removeMessages(11);
            handler.sendEmptyMessage(11);
        } else {
            // The bottom bar stays visible so the record button can still be tapped to stop early.
            topControls.setVisibility(View.GONE);
            sideControls.setVisibility(View.GONE);
            handler.sendEmptyMessage(10);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 10) {
            //开始录制，recordDuration 后停止
            savePath = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), System.currentTimeMillis() + ".mp4").getPath();
            // The path must reach cameraView before startRecord so the take is written there.
            cameraView.setSavePath(savePath);
            cameraView.renderer.startRecord();
            recording = true;
            // Schedules the automatic stop; with recordDuration 30350 the delay is 30350 ms.
            handler.sendEmptyMessageDelayed(11, (long) recordDuration);
        } else if (msg.what == 11) {
            recording = false;
            cameraView.renderer.stopRecord();
            restoreControls(this);
            // "videoFilePath" is the extra name under which the player receives the path.
            startActivity(new Intent(this, VideoPlayerActivity.class).putExtra("videoFilePath", savePath));
        }
        // Every message is reported handled; what values other than 10 and 11 do nothing.
        return true;
    }

    @Override
    public void onFilterChange(FilterType type) {
        // runOnUiThread keeps the label update on the main thread, whichever thread reports the
        // change.
        runOnUiThread(() -> filterText.setText(type.name()));
    }

    public boolean onCameraTouch(View view, MotionEvent event) {
        Camera camera = cameraView.cameraManager.camera;
        // Focus starts only when the finger lifts and only while a camera is open; down and move
        // events do nothing.
        if (event.getAction() == MotionEvent.ACTION_UP && camera != null) {
            focusView.startFocus(event.getX(), event.getY());
            // focusView marks the point at once and shows the result when the camera's autofocus
            // callback reports success or failure.
            camera.autoFocus((success, c) -> focusView.onFocusResult(success));
        }
        // Returning true for every event, ACTION_DOWN included, is what makes the view deliver the
        // later ACTION_UP.
        return true;
    }

    public void showBeautyPopup() {
        View content = getLayoutInflater().inflate(R.layout.popup_beauty, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        FilterTabController controller = new FilterTabController(this);
        // Each tab is tagged with its index and added to tabViews in tabIds order, so a tab's tag
        // matches its list position.
        for (int i = 0; i < controller.tabIds.length; i++) {
            View tab = content.findViewById(controller.tabIds[i]);
            tab.setTag(i);
            tab.setOnClickListener(new FilterTagClickListener(controller));
            controller.tabViews.add(tab);
        }
        // Preselects the tab for the camera's current beauty level.
        controller.selectTab(cameraView.getBeautyLevel());
        // The chosen level is handled when the popup closes, through CameraDismissListener and
        // BeautyPopupCallback.
        popup.setOnDismissListener(new CameraDismissListener(controller, new BeautyPopupCallback(this)));
        showPopup(popup);
    }

    public void showDurationPopup() {
        View content = getLayoutInflater().inflate(R.layout.popup_count_down, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        FilterTabController controller = new FilterTabController(this);
        ThumbnailCountDownTimeView timeView = content.findViewById(R.id.count_down_bar);
        // Dragging the bar reports seconds, which CountDownListener writes into count_down_time
        // with one decimal, e.g. 12.5.
        timeView.setOnCountDownListener(new CountDownListener(controller, content.findViewById(R.id.count_down_time), new DecimalFormat("0.0"), timeView));
        content.findViewById(R.id.count_down_confirm).setOnClickListener(new PopupConfirmListener(controller, popup));
        // Closing the popup, by confirm or otherwise, goes through RecorderDismissListener with
        // DurationPopupCallback.
        popup.setOnDismissListener(new RecorderDismissListener(controller, new DurationPopupCallback(this, 0)));
        showPopup(popup);
    }

    public void showPopup(PopupWindow popup) {
        topControls.setVisibility(View.GONE);
        sideControls.setVisibility(View.GONE);
        bottomControls.setVisibility(View.GONE);
        popup.showAtLocation(cameraView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending timed stop so it cannot open the player after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
