/*
 * Static helpers shared across the app: the application context other code reaches for, ad SDK
 * setup, density conversions, image loading, and the personalised-ads switch kept in the
 * AppSettings preferences. buildConfig reads that switch on every call, so a change made through
 * setPersonalizedAdEnabled shows up in the next config built.
 */
package util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.lanvemex.flodfgg.R;

import app.ads.sdk.AdConfig;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide helpers. application and appContext are set by AppApplicationMVVM.onCreate.
 */
public class AppUtils {
    /**
     * Both stay null until set, so callers that use them earlier get null.
     */
    public static Application application;
    public static Context appContext;
    public static boolean sdkInitialized;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The ad SDK's configuration: the app id from AdConfig, the app's name and whether ads may
     * be personalised.
     */
    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(AdConfig.appId)
                .appName(context.getString(R.string.app_name))
                .personalizedAds(isPersonalizedAdEnabled(context))
                .build();
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 8 dp at density 2.75 is 22.0, so 22 px; 1 dp at density
        // 0.75 rounds 0.75 up to 1 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Video screens keep the display on while they are shown.
     */
    public static void setupWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static float getScreenWidthDp(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Pixels divided by density, without rounding: 1080 px at density 2.75 gives about 392.7
        // dp.
        return metrics.widthPixels / metrics.density;
    }

    /**
     * Binding adapter: shows a drawable or mipmap resource.
     */
    public static void loadImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Loads an image from a path or URL, cropped to the view with corners of radiusDp, showing
     * placeholder until it arrives or when it fails.
     */
    public static void loadImage(ImageView view, String url, int placeholder, int radiusDp) {
        // Glide.with(view) ties the request to the view's lifecycle. CenterCrop runs before
        // RoundedCorners, so the corners are cut from the cropped image, and radiusDp is converted
        // to pixels for the view's screen.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(dpToPx(view.getContext(), radiusDp)))
                .into(view);
    }

    /**
     * Whether personalised ads may be shown; on until the user turns them off.
     */
    public static boolean isPersonalizedAdEnabled(Context context) {
        // Uses the same file and key as setPersonalizedAdEnabled; renaming one without the other
        // would reset the switch.
        return context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE).getBoolean("personalizedAd", true);
    }

    public static void setPersonalizedAdEnabled(Context context, boolean enabled) {
        // apply() writes to disk in the background, but the in-memory value is visible at once, so
        // a buildConfig call right after already reads it.
        context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE).edit().putBoolean("personalizedAd", enabled).apply();
    }

    /**
     * The system's readable names of the given permissions, each name once; permissions the
     * system does not know are left out.
     */
    public static List<String> getPermissionNames(Context context, List<String> permissions) {
        PackageManager packageManager = context.getPackageManager();
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            try {
                // getPermissionInfo throws NameNotFoundException for unknown names, which is
                // caught below; loadLabel gives the label in the device's language.
                String name = packageManager.getPermissionInfo(permission, 0).loadLabel(packageManager).toString();
                // Duplicate labels are dropped and first-seen order is kept: two permissions that
                // share one label add it once.
                if (!names.contains(name)) {
                    names.add(name);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // not a permission this device defines
            }
        }
        // An empty input list, or one holding only unknown permissions, gives an empty list.
        return names;
    }

    public static String joinPermissionNames(Context context, List<String> names) {
        // The separator comes from a string resource so it can follow the language; an empty list
        // joins to an empty string.
        return TextUtils.join(context.getString(R.string.common_permission_comma), names);
    }
}
