/*
 * Plays a list of sources back to back, one MediaPlayer per source, with every player prepared up
 * front. prepareAll must run first, after sources, clips and listener are set. It prepares each
 * source synchronously, makes the first player current, and reports clips[0] and then onFinished.
 * start, pause and setSurface act on the current player. When that player completes, the next one
 * is given the stored surface and started; after the last it wraps to the first and calls
 * onCompletion.
 */
package video.edit;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlaylistPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    public List<MediaPlayer> players = new ArrayList<>();
    public MediaPlayer currentPlayer;

    public List<String> sources;
    public List<ClipRange> clips = new ArrayList<>();
    public Surface surface;
    public int index;

    public interface PlaylistListener {
        void onStart();
        void onClipSelected(ClipRange clip);
        void onCompletion(MediaPlayer mp);
        void onFinished();
        void onReady();
    }

    public PlaylistListener listener;


    /**
     * An IOException from setDataSource or prepare stops the loop, and players added before it
     * stay in the list.
     */
    public void prepareAll() throws IOException {
        for (int i = 0; i < sources.size(); i++) {
            MediaPlayer player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            player.setOnPreparedListener(this);
            player.setDataSource(sources.get(i));
            player.prepare();
            players.add(player);
            // clips must hold at least one entry here, because clips.get(0) is read without a size
            // check.
            if (i==0){
                currentPlayer = player;
                if (listener!=null){
                    listener.onClipSelected(clips.get(0));
                }

            }
        }
        if (listener!=null) {
            listener.onFinished();
        }

    }

    /**
     * The surface is kept so that each later player can be attached to it on completion.
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
        currentPlayer.setSurface(surface);
    }

    public void start() {
        currentPlayer.start();
    }

    public void pause() {
        currentPlayer.pause();
    }

    /**
     * Players are released but stay in the list, and currentPlayer still points at one, so none
     * may be used afterwards.
     */
    public void release() {
        for (MediaPlayer player : players) {
            player.release();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        //全部播放完后回到第一个并通知
        if (++index >= sources.size()) {
            index = 0;
            if(listener!=null){
                listener.onCompletion(mp);
            }

        }
        // With three sources, completion at index 2 wraps index to 0 and restarts the first
        // player.
        currentPlayer = players.get(index);
        currentPlayer.setSurface(surface);
        currentPlayer.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false marks the error as unhandled, so MediaPlayer then calls onCompletion and
        // advances the playlist.
        return false;
    }
}
