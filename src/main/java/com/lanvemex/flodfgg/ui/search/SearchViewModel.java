/*
 * Holds one MovieRepository, built from the Application, which SearchFragment queries for search
 * results.
 */
package com.lanvemex.flodfgg.ui.search;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.data.movieRoom.MovieRepository;

public class SearchViewModel extends BaseViewModel {

    public final MovieRepository movieRepository;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        movieRepository = new MovieRepository(application);
    }
}
