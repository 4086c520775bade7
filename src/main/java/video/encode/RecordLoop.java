package video.encode;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.concurrent.locks.LockSupport;

import canvas.layer.DrawLayer;

/**
 * Draws the encoder's layers, in order, onto its input surface about 30 times a second on its own
 * thread and drains the encoder after each frame. Once encoding is turned off it releases the
 * encoder, whose end of stream stops the worker.
 */
public class RecordLoop {
    public final VideoEncoder encoder;
    public final int backgroundColor;
    public Worker worker;

    public RecordLoop(VideoEncoder encoder, int backgroundColor) {
        this.encoder = encoder;
        this.backgroundColor = backgroundColor;
    }

    public void start() {
        // Set before the worker starts, so the worker's first check does not release the encoder
        // at once.
        encoder.encoding = true;
        worker = new Worker();
        worker.start();
    }

    public class Worker extends Thread {
        /**
         * Volatile so that a change made from another thread is seen by the loop.
         */
        public volatile boolean running = true;
        public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        @Override
        public void run() {
            while (running) {
                if (!encoder.encoding) {
                    // Released on the worker thread itself after its last frame, so this worker
                    // never releases the encoder while it is drawing.
                    encoder.release();
                    return;
                }
                Canvas canvas = encoder.inputSurface.lockCanvas(null);
                // Layers draw in list order, so later layers cover earlier ones.
                for (DrawLayer layer : encoder.layers.layers) {
                    layer.draw(canvas, paint, 0, backgroundColor);
                }
                encoder.inputSurface.unlockCanvasAndPost(canvas);
                encoder.frameIndex++;
                // false asks only for the output ready so far, not for end of stream.
                encoder.drainEncoder(false);
                // About 33.3 ms, so at most 30 frames a second; drawing time adds to each pause,
                // so the real rate is lower.
                LockSupport.parkNanos(33_333_000L);
            }
        }
    }
}
