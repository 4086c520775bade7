/*
 * Holds process-wide ad settings in mutable static fields: a switch that turns ads off, code ids
 * for each ad format, the app id, a package name and a display mode. It also has a flavor check
 * that reads a string resource through the application context.
 */
package app.ads.sdk;

import com.lanvemex.flodfgg.R;

import util.AppUtils;

public class AdConfig {
    /**
     * When true, AdManager loads nothing and posts click events straight away.
     */
    public static boolean adDisabled;

    public static String nativeAdId = "YOUR_NATIVE_CODE_ID";
    public static String fullScreenAdId = "YOUR_FULL_SCREEN_CODE_ID";
    public static String bannerAdId = "YOUR_BANNER_CODE_ID";
    public static String interstitialAdId = "YOUR_INTERSTITIAL_CODE_ID";
    public static String feedAdId = "YOUR_FEED_CODE_ID";
    public static String appId = "YOUR_APP_ID";
    //"1"：未配置，使用应用自身的包名
    public static String packageName = "1";
    //广告模式，2：总是先展示全屏广告；其他值时华为渠道跳过全屏广告
    public static int adMode = 1;

    /**
     * Returns nativeAdId whatever the flavor check gives.
     */
    public static String getNativeAdId() {
        if (isHuawei()) {
            return nativeAdId;
        }
        return nativeAdId;
    }

    public static String getPackageName() {
        return packageName;
    }

    /**
     * Compares the build-flavor string resource with "huawei", so the application context from
     * AppUtils must be available before the first call.
     */
    public static boolean isHuawei() {
        return "huawei".equals(AppUtils.getAppContext().getString(R.string.build_config_flavor));
    }
}
