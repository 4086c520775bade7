// Stand-in for the export's GL renderer, which draws each decoded frame and the stickers showing at its time into the encoder's surface: no GL runs here, so it only keeps the output size and the stickers for the Transcoder stand-in.
package video.edit;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GlRenderer {
    public SurfaceTexture surfaceTexture;
    public int width;
    public int height;
    public final List<Sticker> stickers = new ArrayList<>();

    public GlRenderer(Resources resources) {
    }

    /** x, y: the sticker's bottom-left corner in output pixels, y counted up from the bottom. */
    public void addSticker(Resources resources, int x, int y, long start, long end, Bitmap bitmap, int gifId, int index, float rotate) {
        stickers.add(new Sticker(x, y, start, end, bitmap, rotate));
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        surfaceTexture = new SurfaceTexture(0);
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRange(ClipRange range) {
    }

    public static class Sticker {
        public final int x;
        public final int y;
        public final long start;
        public final long end;
        public final Bitmap bitmap;
        public final float rotate;

        public Sticker(int x, int y, long start, long end, Bitmap bitmap, float rotate) {
            this.x = x;
            this.y = y;
            this.start = start;
            this.end = end;
            this.bitmap = bitmap;
            this.rotate = rotate;
        }
    }
}
