// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 3.x, written for this project.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * RecyclerView adapter over a list. Each row is inflated from layoutResId and filled by convert.
 * Row taps go to the item click listener; taps on child views whose ids are in childClickViewIds go to the
 * item-child click listener. Positions are indexes into data.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final int layoutResId;
    // the data list
    public List<T> data;
    // ids of the child views whose clicks go to the item-child click listener
    public final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    // last position shown; setList resets it to -1
    public int lastPosition = -1;
    // load-more module; null unless one is attached
    public BaseLoadMoreModule loadMoreModule;
    // the RecyclerView this adapter is attached to, or null
    public RecyclerView recyclerView;

    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<>();
    }

    /** Fills one row from its item. */
    protected abstract void convert(BaseViewHolder holder, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    /** Replaces the data with the contents of list and redraws. */
    public void setList(List<T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        if (loadMoreModule != null && loadMoreModule.loadMoreListener != null) {
            loadMoreModule.setEnableLoadMore(true);
            loadMoreModule.loadMoreStatus = LoadMoreStatus.Complete;
        }
        lastPosition = -1;
        notifyDataSetChanged();
        if (loadMoreModule != null) {
            loadMoreModule.checkDisableLoadMoreIfNotFullPage();
        }
    }

    @Override
    public int getItemCount() {
        // Counts only data rows; BRVAH also counts header, footer, empty and load-more rows.
        return data.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        bindClickListeners(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (loadMoreModule != null) {
            loadMoreModule.autoLoadMore(position);
        }
        convert(holder, data.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    // Listeners are looked up at tap time, so they may be set after the rows exist. The row itself
    // is made clickable only when an item listener is already set.
    private void bindClickListeners(BaseViewHolder holder) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && itemClickListener != null) {
                    itemClickListener.onItemClick(this, v, position);
                }
            });
        }
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && itemChildClickListener != null) {
                    itemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
    }
}
