/*
 * Default targets for size picking: 16:9, at least 720 pixels tall for preview and picture.
 */
package app.media.capture.video.record.camera.gl.config;

/**
 * What the camera sizes are picked for: the width-to-height ratio and the least height of the
 * preview and of a picture.
 */
public class SizeSettings {
    public float ratio = 16f / 9f;
    public int minPreviewHeight = 720;
    public int minPictureHeight = 720;
}
