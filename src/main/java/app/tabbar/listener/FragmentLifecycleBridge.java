/*
 * Lifecycle hook for the picture selector's fragment that does nothing when the view is created.
 * When the fragment is destroyed, it undoes the full-screen window settings and restores status
 * bar styling through ImmersionBar.
 */
package app.tabbar.listener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar5ViewModel;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 图片选择器Fragment的生命周期监听（ViewModel未使用）
 */
public class FragmentLifecycleBridge implements IBridgeViewLifecycle {

    public FragmentLifecycleBridge(TabBar5ViewModel viewModel) {
    }

    @Override
    public void onViewCreated(Fragment fragment, View view, Bundle saveInstanceState) {
    }

    @Override
    public void onDestroy(Fragment fragment) {
        Activity activity = fragment.getActivity();
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Clearing only the FULLSCREEN bit keeps every other window flag as it was, and
        // setAttributes then applies the edited parameters.
        params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        ImmersionBar bar = ImmersionBar.with(fragment);
        bar.fitsSystemWindows(false);
        // False requests light status bar text, and none of these bar settings take effect until
        // init is called.
        bar.statusBarDarkFont(false, 0.2f);
        bar.init();

    }
}
