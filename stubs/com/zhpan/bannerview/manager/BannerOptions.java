// Stand-in for BannerViewPager 3.x's banner options, written for this project.
package com.zhpan.bannerview.manager;

import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

/** Banner settings; BannerViewPager.create() applies them. Sizes are px. */
public class BannerOptions {
    // page style: 0 = one page at a time; anything else scales the side pages by pageScale
    public int pageStyle;
    // margin between pages
    public int pageMargin;
    // how much of the previous page shows at the left edge
    public int leftRevealWidth;
    // how much of the next page shows at the right edge
    public int rightRevealWidth;
    // indicator visibility (View.VISIBLE, INVISIBLE or GONE)
    public int indicatorVisibility = View.VISIBLE;
    // scale of the side pages when pageStyle is not 0; 1 = no scaling
    public float pageScale = 1.0f;
    // duration of one automatic page change, ms
    public int scrollDuration = 500;
    // indicator options
    public final IndicatorOptions indicatorOptions = new IndicatorOptions();
}
