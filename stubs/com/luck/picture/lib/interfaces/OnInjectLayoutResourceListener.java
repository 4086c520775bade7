// Stand-in for PictureSelector's OnInjectLayoutResourceListener, written for this project (PictureSelector v3 is not served).
package com.luck.picture.lib.interfaces;

import android.content.Context;

/**
 * Gives the layout for a preview page of the given type, or 0 for the built-in one.
 */
public interface OnInjectLayoutResourceListener {

    int getLayoutResourceId(Context context, int resourceSource);
}
