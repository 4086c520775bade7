/*
 * Pulls frameCount thumbnail frames from the activity's video on a background thread and streams
 * them to the activity's handler. The handler gets message 3 once the source is opened. It then
 * gets message 1 for each frame, with the bitmap in obj and the index in arg1. Message 2 comes
 * from onPostExecute on the UI thread after every frame has been sent.
 */
package video.edit;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;

import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit.LocalVideoActivity;

import java.io.IOException;

public class FrameExtractTask extends AsyncTask<Void, Void, Boolean> {
    public final LocalVideoActivity activity;
    public final int frameCount;
    public final int intervalMs;

    public FrameExtractTask(LocalVideoActivity activity, int frameCount, int intervalMs) {
        this.activity = activity;
        this.frameCount = frameCount;
        this.intervalMs = intervalMs;
    }

    @Override
    public Boolean doInBackground(Void... p) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(activity.context, Uri.parse(activity.videoPath));
        activity.handler.sendEmptyMessage(3);
        for (int i = 0; i < this.frameCount; i++) {
            // Frame i is requested at i * intervalMs, in the microseconds getFrameAtTime takes.
            // With i=3 and intervalMs=1000 the time passed is 3000000.
            long j = (i * this.intervalMs * 1000L);
            // OPTION_CLOSEST_SYNC returns the nearest sync frame, so the image may differ from the
            // requested time, and the result can be null.
            Bitmap bitmap = retriever.getFrameAtTime(j, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            Message msg = activity.handler.obtainMessage();
            msg.what = 1;
            msg.obj = bitmap;
            msg.arg1 = i;
            Log.e("Atest", "doInBackground: "+i);
            activity.handler.sendMessage(msg);
        }
        try {
            // A failed release is rethrown unchecked, so true is returned only after a clean
            // release.
            retriever.release();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean b) {
        activity.handler.sendEmptyMessage(2);
    }
}
