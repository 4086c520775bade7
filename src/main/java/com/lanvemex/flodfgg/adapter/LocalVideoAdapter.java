/*
 * Shows locally picked LocalMedia videos as rows with a thumbnail, the file name and a
 * minutes:seconds duration. The list starts empty because the constructor passes null data.
 */
package com.lanvemex.flodfgg.adapter;

import android.widget.ImageView;

import util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvemex.flodfgg.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Locale;

public class LocalVideoAdapter extends BaseQuickAdapter {
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        LocalMedia local = (LocalMedia) item;
        AppUtils.loadImage(helper.getView(R.id.image), local.getPath(), R.drawable.img_normal,10);
        helper.setText(R.id.title, local.getFileName());

        // The duration is read as milliseconds, so 125500 gives t = 125, minute 2 and second 5,
        // shown as "02:05". Minutes are never folded into hours, so 3725000 shows "62:05".
        long t = local.getDuration() / 1000;
        long second = t % 60;
        long minute = t / 60;
        String str=String.format(Locale.CHINA,"%02d:%02d", minute,second);
        helper.setText(R.id.data, str);
    }

    public LocalVideoAdapter() {
        super(R.layout.item_single_video_local, null);
    }
}
