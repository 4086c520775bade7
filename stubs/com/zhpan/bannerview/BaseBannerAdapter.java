// Stand-in for BannerViewPager 3.x, written for this project.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a banner. Subclasses give the layout per view type (getLayoutId), bind one page (bindData)
 * and may pick a view type per data position (getViewType). When the banner loops, the pager sees a very long run of
 * pages that repeats the data; positions handed to subclasses are always data positions.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    // pager length used while looping
    static final int LOOP_COUNT = Integer.MAX_VALUE / 2;

    // the pages' data
    protected List<T> mList = new ArrayList<>();
    // page-click hook; null for no click handling
    public PageClickListener pageClickListener;

    boolean loop;

    /** Layout resource for a view type. */
    public abstract int getLayoutId(int viewType);

    /** Binds one page; position indexes mList and pageSize is its length. */
    public abstract void bindData(BaseViewHolder holder, T data, int position, int pageSize);

    /** View type of the page at a data position. */
    public int getViewType(int position) {
        return 0;
    }

    void setData(List<T> list) {
        List<T> copy = list != null ? new ArrayList<>(list) : new ArrayList<>();
        mList.clear();
        mList.addAll(copy);
    }

    int realCount() {
        return mList.size();
    }

    int realPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : position % size;
    }

    @Override
    public int getItemCount() {
        int size = mList.size();
        return loop && size > 1 ? LOOP_COUNT : size;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(realPosition(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int real = realPosition(position);
        bindData(holder, mList.get(real), real, mList.size());
        holder.itemView.setOnClickListener(v -> {
            int pagerPosition = holder.getBindingAdapterPosition();
            if (pageClickListener != null && pagerPosition != RecyclerView.NO_POSITION) {
                pageClickListener.onPageClick(v, realPosition(pagerPosition), pagerPosition);
            }
        });
    }
}
