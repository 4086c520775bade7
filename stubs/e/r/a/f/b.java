// Stand-in for BannerViewPager 3.x's banner options, written for this project.
package e.r.a.f;

import android.view.View;

/** Banner settings; BannerViewPager.a() applies them. Sizes are px. */
public class b {
    // page style: 0 = one page at a time; anything else scales the side pages by i
    public int d;
    // margin between pages
    public int e_4;
    // how much of the previous page shows at the left edge
    public int f;
    // how much of the next page shows at the right edge
    public int g;
    // indicator visibility (View.VISIBLE, INVISIBLE or GONE)
    public int h = View.VISIBLE;
    // scale of the side pages when d is not 0; 1 = no scaling
    public float i = 1.0f;
    // duration of one automatic page change, ms
    public int k = 500;
    // indicator options
    public final e.r.b.b.a m = new e.r.b.b.a();
}
