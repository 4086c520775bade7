/*
 * Binds each EditVideoEventBean to a list row with a thumbnail and a name. convert loads the
 * item's path through Glide into the image view and then sets the name text.
 */
package com.lanvemex.flodfgg.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.bean.EditVideoEventBean;
import com.luck.picture.lib.config.PictureMimeType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class EditListAdapter extends BaseQuickAdapter<EditVideoEventBean> {

    public EditListAdapter(int layoutResId, List<EditVideoEventBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EditVideoEventBean local) {
        ImageView imageView = helper.getView(R.id.image);
        Context context = imageView.getContext();

        RequestManager requestManager = Glide.with(context);
        // A path that PictureMimeType reports as a content path is parsed into a Uri so Glide can
        // resolve it. Any other path is passed as a plain string, which Glide loads as a file path
        // or URL.
        Object model = PictureMimeType.isContent(local.getPath()) ? Uri.parse(local.getPath()) : local.getPath();
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(model);
        // centerCrop fills the view and trims the overflow, and the placeholder shows until the
        // load finishes. DiskCacheStrategy.ALL caches both the source data and the transformed
        // result.
        requestBuilder.centerCrop()
                .placeholder(R.drawable.img_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        helper.setText(R.id.name, local.getName());
    }
}
