// Stand-in for ViewPagerIndicator's indicator options (used by BannerViewPager 3.x), written for this project.
package com.zhpan.indicator.option;

import com.zhpan.bannerview.utils.BannerUtils;

/** How the banner's page indicator looks. */
public class IndicatorOptions {
    // style: 0 = circles, anything else = short rounded bars
    public int indicatorStyle;
    // slide mode: 0 = the checked mark jumps on page change, anything else = it follows the scroll
    public int slideMode;
    // normal (unchecked) color
    public int normalSliderColor = 0x80FFFFFF;
    // checked color
    public int checkedSliderColor = 0xFFFFFFFF;
    // gap between marks, px
    public int sliderGap = BannerUtils.dp2px(6f);
}
