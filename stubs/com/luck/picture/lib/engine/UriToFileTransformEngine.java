// Stand-in for PictureSelector's UriToFileTransformEngine, written for this project (PictureSelector v3 is not served).
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/**
 * Copies each picked item into the app's sandbox and reports the copy's path against the source.
 */
public interface UriToFileTransformEngine {

    void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call);
}
