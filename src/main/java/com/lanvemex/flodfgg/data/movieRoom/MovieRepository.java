/*
 * Gives the view models one place to read movie rows. The constructor takes the DAO from
 * MovieDatabase.getInstance, and each method forwards to the DAO method of the same name. The
 * LiveData comes back as is, with no caching or mapping added here.
 */
package com.lanvemex.flodfgg.data.movieRoom;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.lanvemex.flodfgg.bean.MovieDataEntity;

import java.util.List;

/**
 * Read side of the `movie` table for the tab and search view models. Every list is LiveData, so
 * the queries run on Room's background executor.
 */
public class MovieRepository {

    private final MovieDataDao movieDataDao;

    public MovieRepository(Application application) {
        // The DAO is fetched once here and kept for the repository's lifetime.
        movieDataDao = MovieDatabase.getInstance(application).movieDataDao();
    }

    // 3 random rows for the home banner.
    public LiveData<List<MovieDataEntity>> getRandomForBannerEntities() {
        return movieDataDao.getRandomForBannerEntities();
    }

    // 21 random rows for the home list.
    public LiveData<List<MovieDataEntity>> getRandomForRecommended1Entities() {
        return movieDataDao.getRandomForRecommended1Entities();
    }

    // 12 random rows for the share tab.
    public LiveData<List<MovieDataEntity>> getRandomForRecommended2Entities() {
        return movieDataDao.getRandomForRecommended2Entities();
    }

    // Up to 10 rows whose name starts with word.
    public LiveData<List<MovieDataEntity>> getSearchEntities(String word) {
        // word goes to the DAO unchanged; no trimming or null check happens here.
        return movieDataDao.getSearchEntities(word);
    }
}
