/*
 * Applies the ad configuration fetched at launch to the static AdConfig fields, then posts
 * navigateEvent. It posts true only when the response code is 200 and a map is present. Every
 * other outcome posts false, including errors.
 */
package app.launcher.ad;

import android.text.TextUtils;
import android.util.Log;

import com.lanvemex.flodfgg.bean.AdConfigEntity;
import com.lanvemex.flodfgg.ui.launcher.LauncherViewModel;

import app.ads.sdk.AdConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AdConfigObserver implements Observer<AdConfigEntity> {
    public final LauncherViewModel viewModel;

    public AdConfigObserver(LauncherViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable th) {
        // A failed request skips all config changes and just posts false.
        viewModel.navigateEvent.postValue(false);
    }

    @Override
    public void onNext(AdConfigEntity adConfigEntity) {
        if (adConfigEntity.getCode() == 200) {
            Map<String, String> obj = adConfigEntity.getObj();
            if (obj != null) {
                // When the local app id is not "1" and a native ad id is already set, the local
                // ids are kept and only the flags and mode are updated. Otherwise every id is
                // replaced from the map.
                if (!"1".equals(AdConfig.appId) && !TextUtils.isEmpty(AdConfig.getNativeAdId())) {
                    Log.e(this.viewModel.TAG, "onNext: 1 已上架并本地已配置");
                    // This branch and the closeAd check can only set adDisabled to true; neither
                    // ever clears it.
                    if ("0".equals(obj.get("status")) && "1.4".equalsIgnoreCase(obj.get("huawei"))) {
                        AdConfig.adDisabled = true;
                    }
                    if (adConfigEntity.getCloseAd() == 1) {
                        AdConfig.adDisabled = true;
                    }
                    // The vacation value is the default mode, and adMode strings "1" to "5"
                    // override it. For example, vacation 2 with adMode "7" or null stays 2, while
                    // adMode "4" gives 4.
                    AdConfig.adMode = adConfigEntity.getVacation();
                    String adMode = obj.get("adMode");
                    if ("1".equals(adMode)) {
                        AdConfig.adMode = 1;
                    } else if ("2".equals(adMode)) {
                        AdConfig.adMode = 2;
                    } else if ("3".equals(adMode)) {
                        AdConfig.adMode = 3;
                    } else if ("4".equals(adMode)) {
                        AdConfig.adMode = 4;
                    } else if ("5".equals(adMode)) {
                        AdConfig.adMode = 5;
                    }
                    // isHuawei runs when the zol entry is non-empty or the mode is 3.
                    if (!TextUtils.isEmpty(obj.get("zol")) || AdConfig.adMode == 3) {
                        AdConfig.isHuawei();
                    }
                } else {
                    Log.e(this.viewModel.TAG, "onNext: 1 未上架");
                    // The map values overwrite the ids even when they are null.
                    AdConfig.appId = obj.get("appName");
                    AdConfig.nativeAdId = obj.get("huawei");
                    AdConfig.fullScreenAdId = obj.get("vivo");
                    AdConfig.bannerAdId = obj.get("xiaomi");
                    AdConfig.interstitialAdId = obj.get("oppo");
                    AdConfig.feedAdId = obj.get("three");
                    if (adConfigEntity.getCloseAd() == 1) {
                        AdConfig.adDisabled = true;
                    }
                    AdConfig.adMode = adConfigEntity.getVacation();
                    String adMode = obj.get("adMode");
                    if ("1".equals(adMode)) {
                        AdConfig.adMode = 1;
                    } else if ("2".equals(adMode)) {
                        AdConfig.adMode = 2;
                    } else if ("3".equals(adMode)) {
                        AdConfig.adMode = 3;
                    } else if ("4".equals(adMode)) {
                        AdConfig.adMode = 4;
                    } else if ("5".equals(adMode)) {
                        AdConfig.adMode = 5;
                    }
                    if (!TextUtils.isEmpty(obj.get("zol")) || AdConfig.adMode == 3) {
                        AdConfig.isHuawei();
                    }
                }
                // navigateEvent is posted with postValue, so this callback may run on any thread.
                viewModel.navigateEvent.postValue(true);
            } else {
                // With no map, adDisabled follows closeAd in both directions: 1 makes it true,
                // anything else makes it false.
                AdConfig.adDisabled = adConfigEntity.getCloseAd() == 1;
                viewModel.navigateEvent.postValue(false);
            }
        } else {
            AdConfig.adDisabled = adConfigEntity.getCloseAd() == 1;
            viewModel.navigateEvent.postValue(false);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
