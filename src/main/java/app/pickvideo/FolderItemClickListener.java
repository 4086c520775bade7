/*
 * A row click listener built per view holder and adapter. On each tap it reads the holder's
 * current position, so a row that has moved still reports the right folder.
 */
package app.pickvideo;

import android.view.View;

import com.lanvemex.flodfgg.ui.activity.whole.pickvideo.FolderListAdapter;

/**
 * Reports the tapped row's folder to the adapter's listener, if one is set.
 */
public class FolderItemClickListener implements View.OnClickListener {
    public final FolderListAdapter adapter;
    public final FolderListAdapter.FolderViewHolder holder;

    public FolderItemClickListener(FolderListAdapter adapter, FolderListAdapter.FolderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.folderListener != null) {
            // The position is read at click time rather than at bind time, so inserts or moves
            // since binding do not shift the reported folder.
            adapter.folderListener.onFolderListClick(adapter.items.get(holder.getBindingAdapterPosition()));
        }
    }
}
