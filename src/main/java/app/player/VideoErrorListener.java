/*
 * Logs playback errors and returns false. MediaPlayer treats a false return as unhandled and then
 * calls its completion listener.
 */
package app.player;

import android.media.MediaPlayer;
import android.util.Log;

import com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.VideoPlayerActivity;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public VideoErrorListener(VideoPlayerActivity activity) {
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("通知", "播放中出现错误");
        return false;
    }
}
