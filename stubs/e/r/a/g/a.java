// Stand-in for BannerViewPager 3.x's size helper, written for this project.
package e.r.a.g;

import android.content.res.Resources;

/** Unit conversion for banner sizes. */
public final class a {

    private a() {
    }

    /** dp to whole pixels, rounded, using the system display density. */
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
