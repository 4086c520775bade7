/*
 * Confirmation handler that opens the custom recording activity from the fifth tab's fragment.
 */
package app.tabbar.listener;

import android.content.Intent;

import com.lanvemex.flodfgg.ui.activity.whole.record.RecorderActivity;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar5Fragment;

import app.permission.ConfirmListener;

public final class RecorderStartListener implements ConfirmListener {

    public final TabBar5Fragment fragment;

    public RecorderStartListener(TabBar5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // getActivity must not be null here, so the fragment has to be attached when onConfirm
        // runs, or building the Intent throws.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), RecorderActivity.class));// 自定义相机
    }
}
