/*
 * Movie detail page without playback: initParam sets a dark-font status bar and reads a
 * MovieDataEntity from the "MovieInfo" argument. initToolbar and initData show its name as the
 * title, a labelled text block and a poster loaded by Glide. onDestroy restores a light-font
 * status bar, and MovieInfoBackListener handles the back button.
 */
package com.lanvemex.flodfgg.ui.movieinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.bean.MovieDataEntity;
import com.lanvemex.flodfgg.databinding.FragmentMovieInfoBinding;

import app.nav.click.MovieInfoBackListener;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

public class MovieInfoFragment extends BaseFragment<FragmentMovieInfoBinding, BaseViewModel> {

    /**
     * Set only in initParam. initToolbar and initData read it, so the argument must be present and
     * initParam must run first.
     */
    public MovieDataEntity movie;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_movie_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        // onDestroy repeats this sequence with false as the first argument to statusBarDarkFont;
        // keep the two in step.
        ImmersionBar bar = ImmersionBar.with(requireActivity());
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(true, 0.2f);
        bar.statusBarColor(R.color.colorWhite);
        bar.init();

        if (getArguments() != null) {
            movie = (MovieDataEntity) getArguments().getSerializable("MovieInfo");
        }

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        binding.title.ivBack.setOnClickListener(new MovieInfoBackListener(this));
        binding.title.tvTitle.setText(movie.getName());
    }

    @Override
    public void initData() {
        super.initData();


        // The text interleaves four labels with the name, directors, type and content, each pair
        // separated by a blank line, so an entity with content D ends with the line 详情描述：D.
        binding.fmMovieInfoTx.setText(
                new StringBuilder("主要名称：")
                        .append(movie.getName())
                        .append("\n\n其他名称：")
                        .append(movie.getDirectors())
                        .append("\n\n类型：")
                        .append(movie.getMovieType())
                        .append("\n\n详情描述：")
                        .append(movie.getContent())
                        .toString());

        // Glide ties the image request to this fragment's lifecycle, so the load is dropped once
        // the fragment is destroyed.
        Glide.with(this)
                .load(movie.getImg())
                .into(binding.fmMovieInfoImg);

    }


    @Override
    public void onDestroy() {
        // Runs after super.onDestroy while the fragment is still attached, so requireActivity does
        // not throw.
        super.onDestroy();
        // Mirrors initParam, but with false as the first argument to statusBarDarkFont.
        ImmersionBar bar = ImmersionBar.with(requireActivity());
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(false, 0.2f);
        bar.statusBarColor(R.color.colorWhite);
        bar.init();
    }

}
