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
 * Pages of a banner. Subclasses give the layout per view type (c), bind one page (a) and may pick
 * a view type per data position (e). When the banner loops, the pager sees a very long run of
 * pages that repeats the data; positions handed to subclasses are always data positions.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    // pager length used while looping
    static final int LOOP_COUNT = Integer.MAX_VALUE / 2;

    // the pages' data
    protected List<T> a_4 = new ArrayList<>();
    // page-click hook; null for no click handling
    public e.r.a.a c;

    boolean loop;

    /** Layout resource for a view type. */
    public abstract int c(int viewType);

    /** Binds one page; position indexes a_4 and pageSize is its length. */
    public abstract void a(BaseViewHolder holder, T data, int position, int pageSize);

    /** View type of the page at a data position. */
    public int e(int position) {
        return 0;
    }

    void setData(List<T> list) {
        List<T> copy = list != null ? new ArrayList<>(list) : new ArrayList<>();
        a_4.clear();
        a_4.addAll(copy);
    }

    int realCount() {
        return a_4.size();
    }

    int realPosition(int position) {
        int size = a_4.size();
        return size == 0 ? 0 : position % size;
    }

    @Override
    public int getItemCount() {
        int size = a_4.size();
        return loop && size > 1 ? LOOP_COUNT : size;
    }

    @Override
    public int getItemViewType(int position) {
        return e(realPosition(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(c(viewType), parent, false);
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
        a(holder, a_4.get(real), real, a_4.size());
        holder.itemView.setOnClickListener(v -> {
            int pagerPosition = holder.getBindingAdapterPosition();
            if (c != null && pagerPosition != RecyclerView.NO_POSITION) {
                c.a(v, realPosition(pagerPosition), pagerPosition);
            }
        });
    }
}
