// Stand-in for the camera's GL renderer (camera texture → beauty and colour filters → screen, and the encoder writing savePath while recording): no GL runs here, so a take is made by ffmpeg from its test pattern, standing for the camera's frames, through the chosen beauty level and colour filter, as long as the take lasted.
package app.render;

import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;

import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.config.FilterConfig;
import app.media.capture.video.record.camera.gl.filter.FilterGroup;
import ffmpeg.FFmpegCmd;
import record.filter.FilterType;

public class FrameRenderer {
    public final BeautyFilter effectFilter = new BeautyFilter();
    public final CameraFilter oesFilter = new CameraFilter();
    public SurfaceTexture surfaceTexture;
    public int frameWidth;
    public int frameHeight;
    public String savePath;
    public FilterType filter = FilterType.NONE;
    public FilterGroup.OnFilterChangeListener filterListener;
    public long recordStart;

    public FrameRenderer(Resources resources) {
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        surfaceTexture = new SurfaceTexture(0);
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    public void onDrawFrame(GL10 gl) {
    }

    public void setOnFilterChangeListener(FilterGroup.OnFilterChangeListener listener) {
        filterListener = listener;
    }

    public void setFilter(FilterType type) {
        filter = type;
        if (filterListener != null) {
            filterListener.onFilterChange(type);
        }
    }

    public void startRecord() {
        recordStart = SystemClock.uptimeMillis();
    }

    /** Ends the take; savePath holds it when this returns. */
    public void stopRecord() {
        String seconds = String.valueOf((SystemClock.uptimeMillis() - recordStart) / 1000f);
        String size = frameWidth + "x" + frameHeight;
        String filters = "gblur=sigma=" + effectFilter.beautyLevel;
        switch (filter) {
            case WARM:
                filters += ",colortemperature=temperature=4000:mix=" + FilterConfig.defaultIntensity;
                break;
            case COOL:
                filters += ",colortemperature=temperature=9000:mix=" + FilterConfig.defaultIntensity;
                break;
            case HUDSON:
                filters += ",curves=preset=lighter";
                break;
            case N1977:
                filters += ",curves=preset=vintage";
                break;
        }
        FFmpegCmd.run(Arrays.asList("-y", "-f", "lavfi", "-i", "testsrc2=size=" + size + ":rate=30", "-t", seconds,
                "-vf", filters, "-c:v", "libx264", "-pix_fmt", "yuv420p", savePath));
    }

    public static class BeautyFilter {
        public int beautyLevel;

        public void setBeautyLevel(int level) {
            beautyLevel = level;
        }
    }

    public static class CameraFilter {
        public void setCameraId(int cameraId) {
        }
    }
}
