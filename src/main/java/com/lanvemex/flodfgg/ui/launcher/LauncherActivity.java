/*
 * Hosts the launch navigation graph in a portrait-locked activity whose layout and view-model
 * binding come from BaseActivity through initContentView and initVariableId. Back steps up from
 * the ad page to the root fragment, and from the root it finishes the activity without a
 * transition. onResume and onPause report the page to Umeng analytics.
 */
package com.lanvemex.flodfgg.ui.launcher;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseActivity;
import com.lanvemex.flodfgg.databinding.ActivityLauncherBinding;
import com.umeng.analytics.MobclickAgent;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherViewModel> {

    @Override
    public void finish() {
        super.finish();
        //设置切换的时候没有动画
        overridePendingTransition(0, 0);
    }


    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launcher;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void initParam() {
        super.initParam();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制为竖屏
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }


    /*
   友盟数据统计 - 页面统计
    */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    public void initImmersionBar(boolean darkFont) {
        // The darkFont argument is ignored, and the status bar is always set up with false.
        super.initImmersionBar(false);
    }

    @Override
    public void onBackPressed() {
        NavController controller = Navigation.findNavController(this, R.id.activity_launcher_nav_host_fragment);
        // With no current destination the back press is dropped and the activity stays open.
        if (controller.getCurrentDestination() != null) {
            int currentId = controller.getCurrentDestination().getId();
            // Only the root fragment finishes the activity. Any other destination, such as the ad
            // page, navigates up instead.
            if (currentId == R.id.launcherRootFragment) {
                finish();
            } else {
                //如果在广告页面点击返回
                controller.navigateUp();
            }
        }
    }
}
