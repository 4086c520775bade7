package app.tabbar.listener;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvemex.flodfgg.adapter.EditListAdapter;
import com.lanvemex.flodfgg.bean.EditVideoEventBean;
import com.lanvemex.flodfgg.databinding.FragmentTabBar5Binding;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar5Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TabBar5ListObserver implements Observer {

    public final TabBar5Fragment fragment;

    public TabBar5ListObserver(TabBar5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        TabBar5Fragment fragment = this.fragment;
        List list = (List) t;
        Objects.requireNonNull(fragment);
        // The empty view is shown exactly when the new list has no entries.
        if (list.isEmpty()) {
            ((FragmentTabBar5Binding) fragment.binding).adapterEmptyView.setVisibility(View.VISIBLE);
        } else {
            ((FragmentTabBar5Binding) fragment.binding).adapterEmptyView.setVisibility(View.GONE);
        }
        // replace the adapter data and reset the load-more state
        EditListAdapter adapter = fragment.adapter;
        List<EditVideoEventBean> data = adapter.b_4;
        // The list is copied only when it is the same object as adapter.b_4. Clearing that list
        // first would also empty the source.
        if (list != data) {
            data.clear();
            if (!list.isEmpty()) {
                adapter.b_4.addAll(list);
            }
        } else if (!list.isEmpty()) {
            ArrayList copy = new ArrayList<>(list);
            adapter.b_4.clear();
            adapter.b_4.addAll(copy);
        } else {
            adapter.b_4.clear();
        }
        e.e.a.a.a.s.f_2 loadMore = adapter.l;
        // This runs only when both adapter.l and its field b are present. State d is then set to
        // Complete.
        if (loadMore != null && loadMore.b != null) {
            loadMore.f(true);
            loadMore.d = e.e.a.a.a.r.b_2.Complete;
        }
        adapter.e_4 = -1;
        adapter.notifyDataSetChanged();
        e.e.a.a.a.s.f_2 loadMoreAfter = adapter.l;
        // The delayed check is scheduled only when g_3 is false and the RecyclerView has a linear
        // or staggered layout manager. Other layout managers skip it. It waits 50 ms after
        // notifyDataSetChanged.
        if (loadMoreAfter != null && !loadMoreAfter.g_3) {
            loadMoreAfter.c = false;
            RecyclerView recyclerView = loadMoreAfter.a.m;
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        recyclerView.postDelayed(new e.e.a.a.a.s.c_2(loadMoreAfter, layoutManager), 50L);
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        recyclerView.postDelayed(new e.e.a.a.a.s.b_2(layoutManager, loadMoreAfter), 50L);
                    }
                }
            }
        }
    }
}
