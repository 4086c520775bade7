/*
 * Binds MovieDataEntity items into rows that show the poster, name, directors, movie type, story
 * and other titles. The adapter is declared with a raw BaseQuickAdapter type, so each item is cast
 * in convert, and a list holding any other type throws ClassCastException when the row binds.
 */
package com.lanvemex.flodfgg.adapter;

import android.widget.ImageView;

import util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.bean.MovieDataEntity;

import java.util.List;

public class Movie1Adapter extends BaseQuickAdapter {

    public Movie1Adapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        MovieDataEntity local = (MovieDataEntity) item;
        AppUtils.loadImage(helper.getView(R.id.image), local.getImg(), R.drawable.img_normal,10);
        helper.setText(R.id.title, local.getName());
        helper.setText(R.id.director,local.getDirectors());
        helper.setText(R.id.type,local.getMovieType());
        helper.setText(R.id.story,local.getStory());
        helper.setText(R.id.other,local.getOtherTitles());
    }
}
