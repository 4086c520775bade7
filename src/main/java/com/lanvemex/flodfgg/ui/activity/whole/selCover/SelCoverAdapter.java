/*
 * Adapter for a horizontal strip of extracted video frames: each item inflates sel_cover_item and
 * shows one Bitmap from the list assigned to bitmaps.
 */
package com.lanvemex.flodfgg.ui.activity.whole.selCover;

import com.lanvemex.flodfgg.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SelCoverAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until the owning activity assigns it once extraction finishes; getItemCount
     * treats null as an empty list.
     */
    public List<Bitmap> bitmaps;
    public Context context;

    public class PreviewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public PreviewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.sel_cover_pic);
        }
    }

    public SelCoverAdapter(Context context) {
        this.context = context;
    }

    /**
     * One-argument overload that onCreateViewHolder delegates to; the view type is ignored because
     * every item uses the same layout.
     */
    public PreviewHolder createViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.sel_cover_item, viewGroup, false);
        return new PreviewHolder(view);
    }

    @Override
    public int getItemCount() {
        List<Bitmap> list = this.bitmaps;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PreviewHolder previewHolder = (PreviewHolder) viewHolder;
        // Guards against a position past the list end; such a holder keeps whatever image it had
        // before.
        if (i < this.bitmaps.size()) {
            previewHolder.imageView.setImageBitmap(this.bitmaps.get(i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }
}
