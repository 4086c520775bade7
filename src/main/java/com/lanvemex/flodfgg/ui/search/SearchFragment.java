/*
 * Shows search results for a keyword passed in the fragment arguments under "keyStr". initParam
 * styles the status bar and reads the keyword into title. initData attaches an empty MovieAdapter
 * with a vertical list layout. initToolbar shows the keyword and wires the back button.
 * initViewObservable asks the view model's repository for matching entities and observes them
 * through SearchResultObserver, which receives this fragment. Those later steps read title, so
 * they rely on initParam having set it first.
 */
package com.lanvemex.flodfgg.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.adapter.MovieAdapter;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.databinding.FragmentSearchBinding;

import app.search.listener.SearchBackListener;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultObserver;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class SearchFragment extends BaseFragment<FragmentSearchBinding, SearchViewModel> {
    /**
     * Created empty in initData and public, so the listener and observer that are given this
     * fragment can read it.
     */
    public MovieAdapter movieAdapter;
    /**
     * Stays null when there are no arguments or no "keyStr" entry, and is then passed unchanged to
     * the title view and the search query.
     */
    public String title;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true, 0.2F);
        immersionBar.statusBarColor(R.color.colorWhite);
        immersionBar.init();
        Bundle bundle = getArguments();
        if (bundle != null) title = bundle.getString("keyStr");
    }

    @Override
    public void initData() {
        super.initData();
        movieAdapter = new MovieAdapter(R.layout.item_single_movie, new ArrayList<>());
        binding.setAdapter(movieAdapter);
        binding.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Item clicks go to SearchItemClickListener, which holds a reference to this fragment.
        movieAdapter.setOnItemClickListener(new SearchItemClickListener(this));
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        binding.title.tvTitle.setText(title);
        binding.title.ivBack.setOnClickListener(new SearchBackListener(this));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this fragment as the lifecycle owner.
        viewModel.movieRepository.getSearchEntities(title)
                .observe(SearchFragment.this, new SearchResultObserver(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the view kept in lastView when the view is recreated. It is first removed from
        // any old parent, because Android throws IllegalStateException when a view that already
        // has a parent is added again.
        if (this.lastView != null) {
            ViewGroup parent = (ViewGroup) this.lastView.getParent();
            if (parent != null) {
                parent.removeView(this.lastView);
            }
        }
        super.onCreateView(inflater, container, savedInstanceState);
        // The base call's return value is dropped, and lastView is what gets shown.
        return this.lastView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the initParam calls, except that the first argument to statusBarDarkFont is false
        // here.
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false, 0.2F);
        immersionBar.statusBarColor(R.color.colorWhite);
        immersionBar.init();
    }

}
