// Stand-in for BannerViewPager 3.x's option holder, written for this project.
package com.zhpan.bannerview.manager;

/** Holds one banner's options; getBannerOptions() and the field bannerOptions give the same object. */
public class BannerManager {

    public final BannerOptions bannerOptions = new BannerOptions();

    public BannerOptions getBannerOptions() {
        return bannerOptions;
    }
}
