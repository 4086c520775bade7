/*
 * On playback completion, resets the activity's chronometer to zero and starts the video again, so
 * playback loops.
 */
package app.player;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Log;

import com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.VideoPlayerActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayerActivity activity;

    public VideoCompletionListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.e("通知", "完成");
        activity.timer.setBase(SystemClock.elapsedRealtime());
        // Base was just set to now, so the difference is about 0 ms. hour is therefore 0 and the
        // format becomes "00:%s".
        int hour = (int) ((SystemClock.elapsedRealtime() - activity.timer.getBase()) / 1000 / 60);
        activity.timer.setFormat("0" + hour + ":%s");
        activity.timer.start();
        activity.videoView.start();
    }
}
