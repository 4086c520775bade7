// Stand-in for PictureSelector's OnResultCallbackListener, written for this project (PictureSelector v3 is not served).
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/**
 * Gets the picked items, or hears that the picker was closed without a choice.
 */
public interface OnResultCallbackListener<T> {

    void onResult(ArrayList<T> result);

    void onCancel();
}
