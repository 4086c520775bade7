/*
 * Holds the container that DislikeDialog empties after the user taps a reason.
 */
package app.ads.sdk;

import android.view.ViewGroup;

public class DislikeDialogCallback implements DislikeDialog.DislikeSelectListener {
    public final ViewGroup container;

    public DislikeDialogCallback(AdManager adManager, ViewGroup userContainer) {
        container = userContainer;
    }
}
