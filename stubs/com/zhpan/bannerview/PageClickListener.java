// Stand-in for BannerViewPager 3.x's page-click hook, written for this project.
package com.zhpan.bannerview;

import android.view.View;

/**
 * Passes a page tap to the banner's page-click listener and restarts the loop timer, so the tapped
 * page does not flip away at once. With pagerPosition set, the listener gets the pager's looped
 * position instead of the data position.
 */
public class PageClickListener {

    private final BannerViewPager<?> bannerView;
    private final BannerViewPager.OnPageClickListener listener;
    private final boolean pagerPosition;

    public PageClickListener(BannerViewPager<?> bannerView, BannerViewPager.OnPageClickListener listener, boolean pagerPosition) {
        this.bannerView = bannerView;
        this.listener = listener;
        this.pagerPosition = pagerPosition;
    }

    /** A page was tapped: realPosition indexes the data list, position is the pager's. */
    public void onPageClick(View clickedView, int realPosition, int position) {
        if (listener != null) {
            listener.onPageClick(clickedView, pagerPosition ? position : realPosition);
        }
        bannerView.stopLoop();
        bannerView.startLoop();
    }
}
