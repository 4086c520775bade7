/*
 * Reads the current item from ControlClient, casts it through DlanController, wires the play,
 * pause, stop, seek and volume controls to that controller, and polls it every second. The
 * controller's listener calls showState, which reads the controller's state and ControlClient's
 * position info. onDestroy stops the poll and clears the listener, so neither outlives the
 * activity.
 */
package lorvatra.com.dlan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvemex.flodfgg.R;

import org.jupnp.model.ModelUtil;
import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.item.Item;

import app.upnp.control.ControlClient;
import app.upnp.control.DlanController;

/**
 * Plays ControlClient's current item on the chosen renderer and controls it. The state and
 * position shown are the renderer's, asked every second.
 */
public class MediaPlayActivity extends AppCompatActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView stateView;
    public TextView positionView;

    /**
     * Reposts itself after each run, so it keeps going every 1000 ms until onDestroy removes it.
     */
    public final Runnable poll = new Runnable() {
        @Override
        public void run() {
            DlanController.getInstance().refresh();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_play);
        // Must be set before this activity starts; its title and first resource are read at once.
        Item item = ControlClient.getInstance().currentItem;
        DlanController controller = DlanController.getInstance();
        ((TextView) findViewById(R.id.media_title)).setText(item.getTitle());
        stateView = findViewById(R.id.play_state);
        positionView = findViewById(R.id.play_position);
        findViewById(R.id.btn_play).setOnClickListener(v -> controller.play());
        findViewById(R.id.btn_pause).setOnClickListener(v -> controller.pause());
        findViewById(R.id.btn_stop).setOnClickListener(v -> controller.stop());
        SeekBar seekBar = findViewById(R.id.seek_bar);
        String duration = item.getFirstResource().getDuration();
        // The seek bar works in seconds: a duration of 0:03:25 gives a max of 205, and no duration
        // gives 0.
        seekBar.setMax(duration == null ? 0 : (int) ModelUtil.fromTimeString(duration));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger lifts, not on every progress change.
                controller.seek(seekBar.getProgress());
            }
        });
        ((VolumeView) findViewById(R.id.volume_view)).setMoveInterface(controller::setVolume);
        // Set before cast so state changes caused by the cast reach showState.
        controller.listener = this::showState;
        showState();
        controller.cast(item);
        // The first poll runs one second after creation.
        handler.postDelayed(poll, 1000);
    }

    public void showState() {
        stateView.setText(DlanController.getInstance().currentState.name());
        PositionInfo info = ControlClient.getInstance().currentItemInfo;
        // Empty until the renderer has reported a position.
        positionView.setText(info == null ? "" : info.getRelTime());
    }

    @Override
    protected void onDestroy() {
        // Both must go: a pending poll or the listener would otherwise call into this destroyed
        // activity.
        handler.removeCallbacks(poll);
        DlanController.getInstance().listener = null;
        super.onDestroy();
    }
}
