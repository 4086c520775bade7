package app.tabbar.listener;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LinearFullPageCheck;
import com.chad.library.adapter.base.module.StaggeredFullPageCheck;
import com.lanvemex.flodfgg.adapter.EditListAdapter;
import com.lanvemex.flodfgg.bean.EditVideoEventBean;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar5Fragment;

import java.util.ArrayList;
import java.util.List;

public final class TabBar5ListObserver implements Observer<List<EditVideoEventBean>> {

    public final TabBar5Fragment fragment;

    public TabBar5ListObserver(TabBar5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<EditVideoEventBean> list) {
        // The empty view is shown exactly when the new list has no entries.
        if (list.isEmpty()) {
            fragment.binding.adapterEmptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.adapterEmptyView.setVisibility(View.GONE);
        }
        // replace the adapter data and reset the load-more state
        EditListAdapter adapter = fragment.adapter;
        List<EditVideoEventBean> data = adapter.data;
        // The list is copied only when it is the same object as adapter.data. Clearing that list
        // first would also empty the source.
        if (list != data) {
            data.clear();
            if (!list.isEmpty()) {
                adapter.data.addAll(list);
            }
        } else if (!list.isEmpty()) {
            ArrayList<EditVideoEventBean> copy = new ArrayList<>(list);
            adapter.data.clear();
            adapter.data.addAll(copy);
        } else {
            adapter.data.clear();
        }
        BaseLoadMoreModule loadMore = adapter.loadMoreModule;
        // This runs only when both the load-more module and its listener are present. Its status is
        // then set to Complete.
        if (loadMore != null && loadMore.loadMoreListener != null) {
            loadMore.setEnableLoadMore(true);
            loadMore.loadMoreStatus = LoadMoreStatus.Complete;
        }
        adapter.lastPosition = -1;
        adapter.notifyDataSetChanged();
        BaseLoadMoreModule loadMoreAfter = adapter.loadMoreModule;
        // The delayed check is scheduled only when isEnableLoadMoreIfNotFullPage is false and the RecyclerView has a linear
        // or staggered layout manager. Other layout managers skip it. It waits 50 ms after
        // notifyDataSetChanged.
        if (loadMoreAfter != null && !loadMoreAfter.isEnableLoadMoreIfNotFullPage) {
            loadMoreAfter.nextLoadEnable = false;
            RecyclerView recyclerView = loadMoreAfter.baseQuickAdapter.recyclerView;
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        recyclerView.postDelayed(new LinearFullPageCheck(loadMoreAfter, layoutManager), 50L);
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        recyclerView.postDelayed(new StaggeredFullPageCheck(layoutManager, loadMoreAfter), 50L);
                    }
                }
            }
        }
    }
}
