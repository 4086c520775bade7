package com.lanvemex.flodfgg.data.movieRoom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanvemex.flodfgg.bean.MovieDataEntity;

/**
 * The movie database (file "movie.db", table `movie`). Room builds MovieDatabase_Impl by name.
 */
@Database(entities = {MovieDataEntity.class}, version = 1, exportSchema = false)
public abstract class MovieDatabase extends RoomDatabase {

    private static volatile MovieDatabase instance;

    public abstract MovieDataDao movieDataDao();

    // One instance per process, so every repository shares the same invalidation tracker.
    public static MovieDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (MovieDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            MovieDatabase.class, "movie.db").build();
                }
            }
        }
        return instance;
    }
}
