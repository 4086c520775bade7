/*
 * Feeds a banner carousel from a list of MovieDataEntity items, where each item's type picks both
 * its layout and how its page is filled. getViewType reads the type from the list, and getLayoutId
 * maps type 1 to the ad layout and every other type to the image layout. bindData hands each page
 * to bindEntity. For type 1, bindEntity points the shared AdManager instance at this adapter's
 * activity and then loads a banner into the page's container.
 */
package com.lanvemex.flodfgg.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvemex.flodfgg.R;

import util.AppUtils;

import com.lanvemex.flodfgg.bean.MovieDataEntity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.ads.sdk.AdManager;

/**
 * 轮播图适配器：类型为 1 时加载广告，其他类型展示图片、名称和简介
 */
public class BannerWithAdAdapter extends BaseBannerAdapter<MovieDataEntity> {
    public Activity activity;
    public BannerWithAdAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 1 ? R.layout.item_banner_with_ad
                : R.layout.item_banner_image; // Different layouts for different view types
    }

    @Override
    public void bindData(BaseViewHolder holder, MovieDataEntity data, int position, int pageSize) {
        bindEntity(holder,data);
    }

    @Override
    public int getViewType(int position) {
        return mList.get(position).getType(); // Get the view type from the data model
    }

    public void bindEntity(BaseViewHolder holder, MovieDataEntity entity) {
        // A null entity leaves the page's views as they were.
        if(entity != null) {
            if(entity.getType()==1){
                AdManager adManager = AdManager.getInstance();
                // The activity is written onto the shared instance just before each load, so the
                // adapter that binds an ad page last sets the activity the manager holds.
                adManager.activity = activity;
                adManager.loadBanner((ViewGroup) holder.findViewById(R.id.banner_container));
            }else{
                AppUtils.loadImage((ImageView) holder.findViewById(R.id.banner_image),entity.getImg(), R.drawable.img_normal,10);
                holder.setText(R.id.banner_title,entity.getName());
                holder.setText(R.id.info,entity.getStory());
            }
        }
    }
}
