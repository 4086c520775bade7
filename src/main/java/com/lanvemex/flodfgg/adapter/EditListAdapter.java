package com.lanvemex.flodfgg.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.bean.EditVideoEventBean;
import com.luck.picture.lib.config.PictureMimeType;

import e.c.a.b_2;
import e.c.a.g_2;
import e.c.a.h_2;
import e.c.a.l.v.k_2;
import e.c.a.l.x.c.i_2;
import e.c.a.l.x.c.l_2;

import java.util.List;

public class EditListAdapter extends BaseQuickAdapter {

    public EditListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be EditVideoEventBean; any other item type fails this cast.
        EditVideoEventBean local = (EditVideoEventBean) item;
        ImageView imageView = helper.getView(R.id.image);
        Context context = imageView.getContext();

        h_2 requestManager = b_2.e(context);
        // Paths the picture library reports as content paths are parsed into a Uri. Any other path
        // is passed on as the plain string.
        Object model = PictureMimeType.isContent(local.getPath()) ? Uri.parse(local.getPath()) : local.getPath();
        g_2 requestBuilder = requestManager.j();
        requestBuilder.I = model;
        requestBuilder.L = true;
        ((g_2) ((g_2) ((g_2) requestBuilder.p(l_2.c, new i_2()))
                .h(R.drawable.img_default))
                .d(k_2.a_4))
                .v(imageView);
        // The name is set after the image request, whether or not the image loads.
        helper.setText(R.id.name, local.getName());
    }
}
