// Stand-in for PictureSelector's SelectMimeType, written for this project (PictureSelector v3 is not served).
package com.luck.picture.lib.config;

/**
 * Which kind of media a picker lists.
 */
public final class SelectMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
