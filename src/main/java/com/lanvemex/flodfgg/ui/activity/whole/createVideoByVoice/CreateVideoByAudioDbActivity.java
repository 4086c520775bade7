/*
 * Builds an MP4 from layers drawn frame by frame. onCreate gives VideoEncoder an EncoderCallback
 * and a layer list (a colour layer first, then a picture) and wraps the encoder in a RecordLoop.
 * onRecordClick toggles recording through the encoder's encoding flag. SaveCallback handles the
 * finished file.
 */
package com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvemex.flodfgg.R;

import canvas.layer.BitmapLayer;
import canvas.layer.ColorLayer;
import marker.EffectMarker;
import video.encode.RecordLoop;
import video.encode.SuccessToastTask;
import video.encode.VideoEncoder;

import java.io.File;
import java.io.IOException;

/**
 * 把图层（背景色、图片）逐帧绘制并编码成 MP4，完成后通知媒体库。
 */
public class CreateVideoByAudioDbActivity extends AppCompatActivity {
    public boolean encodeFinished;
    public RecordLoop recordLoop;
    public VideoEncoder videoEncoder;
    public TextView stateText;
    public TextView recordButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_video);
        stateText = findViewById(R.id.create_state);
        recordButton = findViewById(R.id.create_record);
        recordButton.setOnClickListener(v -> onRecordClick());
        // The callback holds this activity so the encoder side can reach it.
        videoEncoder = new VideoEncoder(new EncoderCallback(this));
        videoEncoder.layers.layers.add(new ColorLayer());
        videoEncoder.layers.layers.add(new BitmapLayer(BitmapFactory.decodeResource(getResources(), R.drawable.create_video_picture)));
        // The parsed colour is handed to RecordLoop together with the encoder it drives.
        recordLoop = new RecordLoop(videoEncoder, Color.parseColor("#FF8F00"));
    }

    public void onRecordClick() {
        // While encoding, a tap only clears the flag and disables the button, so no second stop
        // can be sent.
        if (videoEncoder.encoding) {
            //停止：绘制线程释放编码器
            videoEncoder.encoding = false;
            recordButton.setEnabled(false);
            return;
        }
        try {
            // Each recording gets a new file in the app's Movies folder, named by the current time
            // in ms.
            videoEncoder.prepare(new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), System.currentTimeMillis() + ".mp4"));
        } catch (IOException e) {
            e.printStackTrace();
            // If prepare fails, the loop is not started and the button text stays as it was.
            return;
        }
        // Started only after prepare has succeeded, so the loop always has an output file.
        recordLoop.start();
        recordButton.setText("停止");
    }

    public static class EncoderCallback implements EffectMarker {
        /**
         * Final reference to the activity this callback was created for.
         */
        public final CreateVideoByAudioDbActivity owner;

        public EncoderCallback(CreateVideoByAudioDbActivity owner) {
            this.owner = owner;
        }
    }

    /**
     * Announces the finished video to the media scanner, as VideoPlayerActivity's save does, then
     * says 成功 on the UI thread.
     */
    public static class SaveCallback implements Runnable {
        public final CreateVideoByAudioDbActivity owner;
        public final String path;

        public SaveCallback(CreateVideoByAudioDbActivity owner, String path) {
            this.owner = owner;
            this.path = path;
        }

        @Override
        public void run() {
            // The broadcast is sent on whatever thread calls run; only the toast is posted to the
            // UI thread.
            owner.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(path))));
            owner.runOnUiThread(new SuccessToastTask(this));
        }
    }
}
