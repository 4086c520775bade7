// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 3.x, written for this project.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.e.a.a.a.q.a;
import e.e.a.a.a.q.c_2;
import e.e.a.a.a.r.b_2;
import e.e.a.a.a.s.f_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * RecyclerView adapter over a list. Each row is inflated from layoutResId and filled by convert.
 * Row taps go to the item click listener; taps on child views whose ids are in n go to the
 * item-child click listener. Positions are indexes into b_4.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final int layoutResId;
    // the data list
    public List<T> b_4;
    // ids of the child views whose clicks go to the item-child click listener
    public final LinkedHashSet<Integer> n = new LinkedHashSet<>();
    // last position shown; setList resets it to -1
    public int e_4 = -1;
    // load-more module; null unless one is attached
    public f_2 l;
    // the RecyclerView this adapter is attached to, or null
    public RecyclerView m;

    private c_2 itemClickListener;
    private a itemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.b_4 = data != null ? data : new ArrayList<>();
    }

    /** Fills one row from its item. */
    protected abstract void convert(BaseViewHolder holder, T item);

    public void setOnItemClickListener(c_2 listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(a listener) {
        itemChildClickListener = listener;
    }

    /** Replaces the data with the contents of list and redraws. */
    public void setList(List<T> list) {
        if (list != b_4) {
            b_4.clear();
            if (list != null) {
                b_4.addAll(list);
            }
        }
        if (l != null && l.b != null) {
            l.f(true);
            l.d = b_2.Complete;
        }
        e_4 = -1;
        notifyDataSetChanged();
        if (l != null) {
            l.checkDisableLoadMoreIfNotFullPage();
        }
    }

    /** Same as setList. */
    public void a(List<T> list) {
        setList(list);
    }

    @Override
    public int getItemCount() {
        return b_4.size();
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
        if (l != null) {
            l.autoLoadMore(position);
        }
        convert(holder, b_4.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        m = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        m = null;
    }

    // Listeners are looked up at tap time, so they may be set after the rows exist. The row itself
    // is made clickable only when an item listener is already set.
    private void bindClickListeners(BaseViewHolder holder) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && itemClickListener != null) {
                    itemClickListener.a(this, v, position);
                }
            });
        }
        for (int id : n) {
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && itemChildClickListener != null) {
                    itemChildClickListener.a(this, v, position);
                }
            });
        }
    }
}
