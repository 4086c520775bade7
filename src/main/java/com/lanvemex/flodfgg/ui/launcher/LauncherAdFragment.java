/*
 * Runs the splash-ad step of launch: initData asks the server for the ad configuration of a
 * package name, hands the response to AdConfigObserver and then initialises Umeng. The shared
 * LauncherViewModel carries the outcome through splashEnded and navigateEvent. initViewObservable
 * routes these to LauncherAdObserver and SplashAdObserver.
 */
package com.lanvemex.flodfgg.ui.launcher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.data.source.http.service.DemoApiService;
import com.lanvemex.flodfgg.databinding.FragmentAdLauncherBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.ads.sdk.AdConfig;
import app.network.ApiClient;
import app.launcher.ad.AdConfigObserver;
import app.launcher.ad.LauncherAdObserver;
import app.launcher.ad.SplashAdObserver;

import vvv.mvvm.mvvmsmart.utils.RxUtils;

public class LauncherAdFragment extends BaseFragment<FragmentAdLauncherBinding, LauncherViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ad_launcher;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // 请求闪屏页广告信息，未配置时使用默认包名
        String packageName = !"1".equals(AdConfig.packageName) && !TextUtils.isEmpty(AdConfig.getPackageName())
                ? AdConfig.packageName : "com.lanvemex.flodfgg";
        // Touching the holder builds the client once, which sets ApiClient.retrofit.
        ApiClient client = ApiClient.ApiClientHolder.INSTANCE;
        // The package name falls back to the literal package when AdConfig.packageName is "1" or
        // getPackageName() is empty, so a value of "1" sends "com.lanvemex.flodfgg". The view
        // model is given both to doOnSubscribe and to the observer.
        ApiClient.retrofit.create(DemoApiService.class).getADInfo(packageName)
                .compose(RxUtils.schedulersTransformer).compose(RxUtils.exceptionTransformer).doOnSubscribe(viewModel)
                .subscribe(new AdConfigObserver(viewModel));

        // 友盟初始化
        UMConfigure.init(getContext(), "YOUR_UMENG_APP_KEY", getString(R.string.build_config_flavor), UMConfigure.DEVICE_TYPE_PHONE, "");
        // 友盟页面采集设为自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers use the fragment itself as lifecycle owner, so they receive values only
        // while it is at least started and are removed when it is destroyed.
        viewModel.splashEnded.observe(this, new LauncherAdObserver(this));

        viewModel.navigateEvent.observe(this, new SplashAdObserver(this));
    }


}
