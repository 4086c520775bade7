/*
 * Pulls ten frames from a ready MediaMetadataRetriever on a background thread and sends each to
 * the activity's handler as message 2, with the frame index in arg1 and the bitmap in obj. The
 * retriever is released after the last frame. Message 1 follows on the main thread once the task
 * ends.
 */
package app.cover.thumbnail;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Message;

import com.lanvemex.flodfgg.ui.activity.whole.selCover.SelCoverTimeActivity;

import java.io.IOException;

public class FrameExtractTask extends AsyncTask<Void, Void, Boolean> {
    public final SelCoverTimeActivity activity;
    public final MediaMetadataRetriever retriever;
    public final int intervalMs;

    public FrameExtractTask(SelCoverTimeActivity activity, MediaMetadataRetriever retriever, int intervalMs) {
        this.activity = activity;
        this.retriever = retriever;
        this.intervalMs = intervalMs;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        for (int i = 0; i < 10; i++) {
            // Frame i is asked for at i * intervalMs, so an interval of 400 gives times 0, 400, up
            // to 3600. The closest sync frame is taken, and the bitmap can be null.
            Bitmap bitmap = retriever.getFrameAtTime(i * this.intervalMs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            Message msg = activity.handler.obtainMessage();
            msg.what = 2;
            msg.obj = bitmap;
            msg.arg1 = i;
            activity.handler.sendMessage(msg);
        }
        try {
            retriever.release();
        } catch (IOException e) {
            // If release fails, the exception escapes doInBackground, onPostExecute does not run,
            // and message 1 is never sent.
            throw new RuntimeException(e);
        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {
        activity.handler.sendEmptyMessage(1);
    }
}
