/*
 * Shows a short success toast reading "成功" ("success"), using the save callback's owner as its
 * context.
 */
package video.encode;

import android.widget.Toast;

import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.CreateVideoByAudioDbActivity;

public class SuccessToastTask implements Runnable {
    
    public final CreateVideoByAudioDbActivity.SaveCallback saveCallback;
    
    public SuccessToastTask(CreateVideoByAudioDbActivity.SaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }
    
    @Override
    public void run() {
        // The toast must be shown on the UI thread.
        Toast.makeText(this.saveCallback.owner, "成功", Toast.LENGTH_SHORT).show();
    }
}
