/*
 * A Runnable run once encoding finishes; it reaches the owning screen through the callback.
 */
package video.encode;

import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.CreateVideoByAudioDbActivity;

/**
 * On the UI thread: shows where the finished video is and saves it.
 */
public class EncodeResultTask implements Runnable {
    public final CreateVideoByAudioDbActivity.EncoderCallback callback;
    public final String path;

    public EncodeResultTask(CreateVideoByAudioDbActivity.EncoderCallback callback, String path, float progress) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void run() {
        // stateText is a view, so run() must execute on the UI thread.
        CreateVideoByAudioDbActivity owner = callback.owner;
        owner.stateText.setText(path);
        // The save runs on its own new thread so file work does not block the UI thread.
        new Thread(new CreateVideoByAudioDbActivity.SaveCallback(owner, path)).start();
    }
}
