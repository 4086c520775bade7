/*
 * Renders a clip range through a GlRenderer into an offscreen SurfaceTexture and exposes it as a
 * Surface, after adding each image view as a timed sticker. The constructor checks the range,
 * registers the stickers, sets up the renderer with range.end and range.left as its size, applies
 * the range, then wraps the renderer's SurfaceTexture in a Surface with this object as frame
 * listener. onFrameAvailable raises frameReady under frameLock and wakes waiters, so a consumer
 * must reset the flag before the next frame arrives.
 */
package app.video.render;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.lanvemex.flodfgg.ui.activity.whole.editVideo.view.BaseImageView;

import app.config.FilterConfig;
import video.edit.ClipRange;
import video.edit.GlRenderer;
import util.AppUtils;

import java.util.ArrayList;

public class FrameSurface implements SurfaceTexture.OnFrameAvailableListener {
    public GlRenderer renderer;
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public Resources resources;
    public ArrayList<BaseImageView> views = new ArrayList<>();
    public boolean frameReady;
    public Object frameLock = new Object();

    public FrameSurface(ClipRange range,ArrayList<BaseImageView> views,Resources resources) {
        this.views = views;
        this.resources = resources;
        // Both dimensions must be positive; zero or negative values throw before any renderer
        // exists.
        if(range.end<=0||range.left<=0){
            throw new IllegalArgumentException();
        }
        // The renderer takes the application's resources, while each sticker gets the resources
        // passed in.
        Resources res = AppUtils.application.getResources();
        renderer = new GlRenderer(res);

        if(views != null && views.size() > 0){
            for (int i = 0; i < views.size(); i++) {
                BaseImageView item = views.get(i);
                Bitmap bitmap = item.getBitmap();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int x = (int) item.getX();
                int halfWidth = width / 2;
                int y = (int) item.getY();
                float scale = FilterConfig.scale;
                float[] values = new float[9];
                // For a matrix holding only a 30° rotation, MSKEW_X is -0.5 and MSCALE_X about
                // 0.866, so atan2 gives -30° and rotate becomes 30.
                item.getMatrix().getValues(values);
                float bottomY = item.getLeftBottomY();
                float bottomX = item.getLeftBottomX();
                // Rotation in degrees taken from the view matrix, negated
                float rotate = -1 * Math.round(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]) * (180 / Math.PI));
                // Flip the bottom Y against the reference size (1120 or 630) and scale it to the output size
                int stickerY = (int) (range.left / (range.end < range.left ? 1120f : 630f) * ((range.end < range.left ? 1120f : 630f) - bottomY));
                int viewWidth = item.getViewWidth();
                int viewHeight = item.getViewHeight();
                // With range.left 1080, range.end 1920 and bottomY 315, stickerY = 1080 / 630 * 315
                // = 540. x and the bitmap are scaled by FilterConfig.scale, the output's width over
                // the box's.
                renderer.addSticker(resources, (int) (bottomX * scale), stickerY, item.getStartTime(), item.getEndTime(),
                        Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true), item.getGifId(), item.index, rotate);
            }
        }

        // Called with null arguments, only after every sticker has been added and before the size
        // and range are set.
        renderer.onSurfaceCreated(null, null);

        // 调用绘制器的onSurfaceChanged方法，处理当前画面的大小
        renderer.onSurfaceChanged(null, range.end, range.left);

        // 设置绘制器的片段范围
        renderer.setRange(range);

        // 获取绘制器的表面纹理
        surfaceTexture = renderer.surfaceTexture;

        // 设置表面纹理的帧可用监听器
        surfaceTexture.setOnFrameAvailableListener(this);

        // 创建Surface对象
        surface = new Surface(surfaceTexture);
    }

    /**
     * Release ref
     */
    public void release() {
        // Only the Surface is released here; the renderer and SurfaceTexture references are simply
        // cleared.
        surface.release();
        renderer = null;
        surface = null;
        surfaceTexture = null;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (frameLock) {
            // If a second frame arrives before the consumer clears frameReady, this throws rather
            // than silently overwriting the flag.
            if (frameReady) {
                throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
            }
            frameReady = true;
            // Wakes every thread waiting on frameLock for the new frame.
            frameLock.notifyAll();
        }
    }
}
