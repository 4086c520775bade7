// Stand-in for PictureSelector's IBridgeViewLifecycle, written for this project (PictureSelector v3 is not served).
package com.luck.picture.lib.basic;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Hears when the preview's view is created and when the preview is destroyed.
 */
public interface IBridgeViewLifecycle {

    void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState);

    void onDestroy(Fragment fragment);
}
