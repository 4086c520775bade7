// Stand-in for BRVAH 3.x's load-more module, written for this project.
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/**
 * Load-more state of one adapter. When the last row is bound while loading is enabled, allowed and
 * idle, the status turns Loading and loadMoreListener runs.
 */
public class BaseLoadMoreModule {

    // the adapter this module belongs to
    public final BaseQuickAdapter<?> baseQuickAdapter;
    // load-more callback; run when the end of the list is reached
    public Runnable loadMoreListener;
    // whether the next load may start; cleared while the list does not fill the page
    public boolean nextLoadEnable = true;
    // current status
    public LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    // true: load more even when the list does not fill the page
    public boolean isEnableLoadMoreIfNotFullPage;

    private boolean enabled;

    public BaseLoadMoreModule(BaseQuickAdapter<?> adapter) {
        this.baseQuickAdapter = adapter;
    }

    /** Turns load-more on or off. */
    public void setEnableLoadMore(boolean enable) {
        // Only sets the flag; BRVAH also inserts or removes the load-more footer row.
        enabled = enable;
    }

    /** Called for each bound row; starts a load when the last row shows. */
    public void autoLoadMore(int position) {
        if (!enabled || loadMoreListener == null || !nextLoadEnable || loadMoreStatus != LoadMoreStatus.Complete) {
            return;
        }
        if (position < baseQuickAdapter.getItemCount() - 1) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Loading;
        RecyclerView recyclerView = baseQuickAdapter.recyclerView;
        if (recyclerView != null) {
            // not during the bind pass
            recyclerView.post(loadMoreListener);
        } else {
            loadMoreListener.run();
        }
    }

    /**
     * Blocks the next load until a check 50 ms later finds the list fills the page. Skipped when
     * isEnableLoadMoreIfNotFullPage is set or the layout manager is neither linear nor staggered.
     */
    public void checkDisableLoadMoreIfNotFullPage() {
        if (isEnableLoadMoreIfNotFullPage) {
            return;
        }
        nextLoadEnable = false;
        RecyclerView recyclerView = baseQuickAdapter.recyclerView;
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.postDelayed(new LinearFullPageCheck(this, layoutManager), 50L);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            recyclerView.postDelayed(new StaggeredFullPageCheck(layoutManager, this), 50L);
        }
    }
}
