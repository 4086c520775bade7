// Stand-in for PictureSelector's PictureMimeType, written for this project (PictureSelector v3 is not served).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /**
     * Whether the path is a content:// uri rather than a file path.
     */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
