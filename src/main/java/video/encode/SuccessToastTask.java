package video.encode;

import android.widget.Toast;

import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.CreateVideoByAudioDbActivity;

public class SuccessToastTask implements Runnable {
    
    public final CreateVideoByAudioDbActivity.SaveCallback activity;
    
    public SuccessToastTask(CreateVideoByAudioDbActivity.SaveCallback ctx) {
        this.activity = ctx;
    }
    
    @Override
    public void run() {
        // The toast must be shown on the UI thread. A duration of 0 is the short length.
        Toast.makeText(this.activity.owner, "成功", Toast.LENGTH_SHORT).show();
    }
}
