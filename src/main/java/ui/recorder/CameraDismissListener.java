/*
 * Closes the beauty popup: it restores the recorder's controls, then queues a beauty-level task
 * for the selected tab index on the camera view.
 */
package ui.recorder;

import android.widget.PopupWindow;

import com.lanvemex.flodfgg.ui.activity.whole.record.RecorderActivity;
import com.lanvemex.flodfgg.ui.activity.whole.record.ui.CameraView;

import record.BeautyPopupCallback;

public class CameraDismissListener implements PopupWindow.OnDismissListener {
    
    public final FilterTabController controller;
    public final FilterTabController.SelectionCallback callback;
    
    public CameraDismissListener(FilterTabController controller, FilterTabController.SelectionCallback callback) {
        super();
        this.controller = controller;
        this.callback = callback;
    }
    
    @Override
    public void onDismiss() {
        // The tab index is passed straight through as the level, e.g. selecting the fourth tab
        // sends 3.
        int selected = controller.selectedIndex;
        // The callback must be a BeautyPopupCallback; any other SelectionCallback throws
        // ClassCastException here.
        BeautyPopupCallback beautyCallback = (BeautyPopupCallback) callback;
        RecorderActivity.restoreControls(beautyCallback.activity);
        CameraView cameraView = beautyCallback.activity.cameraView;
        cameraView.queueEvent(new CameraView.BeautyLevelTask(cameraView, selected));
    }
}
