/*
 * Holds the open camera, the settings that steer size choice and the sizes and point chosen from
 * them. Whoever picks the sizes sorts candidates with sizeComparator and filters them with
 * matchesRatio against sizeSettings.ratio.
 */
package app.camera.size;

import android.graphics.Point;
import android.hardware.Camera;

import app.media.capture.video.record.camera.gl.config.SizeSettings;

import java.util.Comparator;

/**
 * The open camera and the sizes CameraView picked for it. Sizes are sorted smallest height first,
 * so the first one that is tall enough is the smallest that will do.
 */
public class SizePicker {
    public Camera camera;
    public SizeSettings sizeSettings = new SizeSettings();
    /**
     * Orders by height, then by width when heights tie: 960x720 comes before 1280x720, which comes
     * before 1920x1080.
     */
    public Comparator<Camera.Size> sizeComparator = (a, b) -> a.height != b.height ? Integer.compare(a.height, b.height) : Integer.compare(a.width, b.width);
    public Camera.Size previewSize;
    public Camera.Size pictureSize;
    public Point previewDimensions;

    public static boolean matchesRatio(Camera.Size size, float ratio) {
        // For example, 1920x1080 gives 1.778, within 0.05 of 16/9, so it matches, while 1440x1080
        // gives 1.333 and fails.
        return Math.abs((float) size.width / size.height - ratio) < 0.05f;
    }
}
