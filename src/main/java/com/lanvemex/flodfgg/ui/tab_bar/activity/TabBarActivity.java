/*
 * Hosts the tab bar screen from activity_tab_bar1. On start it requests a full-screen video ad
 * when the ad manager has a loader and ads are not disabled. It always passes light status-bar
 * text to the base, and lets the video player handle a back press before the activity does.
 */
package com.lanvemex.flodfgg.ui.tab_bar.activity;

import android.os.Bundle;

import cn.jzvd.Jzvd;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseActivity;
import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.databinding.ActivityTabBar1Binding;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdManager;
import app.ads.sdk.InterstitialAdListener;

public class TabBarActivity extends BaseActivity<ActivityTabBar1Binding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tab_bar1;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        AdManager instance = AdManager.getInstance();
        // AdManager keeps this activity, and it is assigned even when the ad request below is
        // skipped.
        instance.activity = this;
        // No request is made when adNative is null or AdConfig.adDisabled is set.
        if (instance.adNative != null && !AdConfig.adDisabled) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdConfig.bannerAdId)
                    .setExpressViewAcceptedSize(500, 500)
                    .setSupportDeepLink(true)
                    .setOrientation(1)
                    .build();
            // The listener gets the AdManager instance, not this activity.
            instance.adNative.loadFullScreenVideoAd(adSlot, new InterstitialAdListener(instance));
        }

    }

    @Override
    public void initImmersionBar(boolean setBarFont) {
        // The passed flag is ignored, and false is always handed to the base.
        super.initImmersionBar(false);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed here and the activity is not
        // finished.
        if (Jzvd.backPress()) {
            return;
        } else {
            // Otherwise the default back handling runs.
            super.onBackPressed();
        }
    }
}
