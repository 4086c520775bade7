/*
 * Keeps one MovieDatabase per process, backed by movie.db. The first time the file is created, the
 * Seed callback fills the movie table from the bundled JSON list, fixing the image and video
 * fields into full URIs. Later opens skip seeding.
 */
package com.lanvemex.flodfgg.data.movieRoom;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.bean.MovieDataEntity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The movie database (file "movie.db", table `movie`). Room builds MovieDatabase_Impl by name.
 */
@Database(entities = {MovieDataEntity.class}, version = 1, exportSchema = false)
public abstract class MovieDatabase extends RoomDatabase {

    // volatile so the unlocked null check in getInstance never sees a partly built database.
    private static volatile MovieDatabase instance;

    // Room supplies the implementation, which creates one MovieDataDao and reuses it.
    public abstract MovieDataDao movieDataDao();

    // One instance per process, so every repository shares the same invalidation tracker.
    public static MovieDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (MovieDatabase.class) {
                if (instance == null) {
                    // The Seed gets the application context, so it is safe to keep for the
                    // database's lifetime; no Activity is held.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            MovieDatabase.class, "movie.db").addCallback(new Seed(context.getApplicationContext())).build();
                }
            }
        }
        return instance;
    }

    /**
     * Fills the new table with the movies shipped in res/raw/movies.json: posters are drawables
     * of the app, videos are paths on the backend (the api_base_url setting).
     */
    static class Seed extends Callback {
        /**
         * Used to open the raw resource and read the package name and base URL when onCreate runs.
         */
        private final Context context;

        Seed(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            // Called once, right after the movie table is first created; try-with-resources closes
            // the reader on every path.
            try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.movies), StandardCharsets.UTF_8)) {
                String base = context.getString(R.string.api_base_url);
                // The file must hold a top-level JSON array of flat objects; each object becomes
                // one row.
                for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                    ContentValues values = new ContentValues();
                    for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                        // Every field is stored as a string, and the keys must be movie column
                        // names. SQLite's INTEGER affinity turns a rating such as "8" back into
                        // the number 8.
                        values.put(field.getKey(), field.getValue().getAsString());
                    }
                    values.put("img", "android.resource://" + context.getPackageName() + "/drawable/" + values.getAsString("img"));
                    // Joined with no separator, so the base URL and the path must supply the slash
                    // between them.
                    values.put("videoUrl", base + values.getAsString("videoUrl"));
                    // A JSON entry with an id that is already present replaces the earlier row
                    // instead of failing.
                    db.insert("movie", SQLiteDatabase.CONFLICT_REPLACE, values);
                }
            } catch (IOException e) {
                // onCreate cannot throw a checked exception, so a read failure is rethrown
                // unchecked and stops the database from opening.
                throw new IllegalStateException("movies.json", e);
            }
        }
    }
}
