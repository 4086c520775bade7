/*
 * Keeps one LocalVideoDatabase per process, backed by local_video.db, with LocalMediaConverter
 * registered for the LocalMedia column. Callers reach the table only through localVideoDao.
 */
package com.lanvemex.flodfgg.data.localRoom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.lanvemex.flodfgg.bean.LocalVideoEntity;

/**
 * The local-video database (file "local_video.db", table LocalVideoEntity). Room builds
 * LocalVideoDatabase_Impl by name.
 */
@Database(entities = {LocalVideoEntity.class}, version = 1, exportSchema = false)
@TypeConverters({LocalMediaConverter.class})
public abstract class LocalVideoDatabase extends RoomDatabase {

    // volatile so the unlocked check in getInstance never sees a partly built database.
    private static volatile LocalVideoDatabase instance;

    public abstract LocalVideoDao localVideoDao();

    // Double-checked locking: only the first call takes the class lock and builds the database,
    // and every later call returns the same object.
    public static LocalVideoDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalVideoDatabase.class) {
                if (instance == null) {
                    // The application context is used, so a passed Activity is not held by this
                    // static instance.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            LocalVideoDatabase.class, "local_video.db").build();
                }
            }
        }
        return instance;
    }
}
