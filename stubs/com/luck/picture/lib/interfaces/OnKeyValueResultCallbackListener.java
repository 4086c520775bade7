// Stand-in for PictureSelector's OnKeyValueResultCallbackListener, written for this project (PictureSelector v3 is not served).
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {

    void onCallback(String key, String value);
}
