/*
 * Lists folder names from FolderListPopup.Folder items in a RecyclerView, using a single row
 * layout. Each bound row gets a FolderItemClickListener built from this adapter and that row's
 * holder. FolderSelectListener is the callback type for a chosen folder and is held in the public
 * folderListener field.
 */
package com.lanvemex.flodfgg.ui.activity.whole.pickvideo;

import com.lanvemex.flodfgg.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pickvideo.FolderItemClickListener;
import app.pickvideo.FolderListPopup;

import java.util.ArrayList;

public class FolderListAdapter extends BaseAdapter<FolderListPopup.Folder, RecyclerView.ViewHolder> {

    public class FolderViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_folder_title);
        }
    }

    public FolderSelectListener folderListener;

    public FolderListAdapter(Context context, ArrayList<FolderListPopup.Folder> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same folder layout. The layout is inflated
        // against parent for its layout params but is not attached to it.
        return createHolder(parent);
    }

    public FolderViewHolder createHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.vw_layout_item_folder_list, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a FolderViewHolder.
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        viewHolder.nameView.setText(items.get(position).name);
        // A new listener is set on each bind, replacing the one from the row's previous binding
        // when the row is recycled.
        viewHolder.itemView.setOnClickListener(new FolderItemClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface FolderSelectListener {
        void onFolderListClick(FolderListPopup.Folder folder);
    }
}
