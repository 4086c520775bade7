// Stand-in for BannerViewPager 3.x's size helper, written for this project.
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

/** Unit conversion for banner sizes. */
public final class BannerUtils {

    private BannerUtils() {
    }

    /** dp to whole pixels, rounded, using the system display density. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
