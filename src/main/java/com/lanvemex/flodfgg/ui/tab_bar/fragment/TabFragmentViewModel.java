/*
 * Holds the data sources of the tab host screen: a movie repository and a local-video repository,
 * each built from the application when the view model is created.
 */
package com.lanvemex.flodfgg.ui.tab_bar.fragment;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.data.localRoom.LocalVideoRepository;
import com.lanvemex.flodfgg.data.movieRoom.MovieRepository;

public class TabFragmentViewModel extends BaseViewModel {
    public static InputMethodManager inputMethodManager;
    public final MovieRepository movieRepository;
    public final LocalVideoRepository localVideoRepository;


    public TabFragmentViewModel(@NonNull Application application) {
        super(application);
        movieRepository = new MovieRepository(application);
        localVideoRepository = new LocalVideoRepository(application);
    }

}
