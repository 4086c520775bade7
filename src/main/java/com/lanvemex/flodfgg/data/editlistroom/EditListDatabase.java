/*
 * A Room database holding the draft entity table. getInstance builds it once under double-checked
 * locking, and the abstract DAO getter returns Room's generated EditListDao.
 */
package com.lanvemex.flodfgg.data.editlistroom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanvemex.flodfgg.bean.EditVideoEventBean;

/**
 * The drafts database (file "edit_list.db", table EditVideoEventBean). Room builds
 * EditListDatabase_Impl by name.
 */
@Database(entities = {EditVideoEventBean.class}, version = 1, exportSchema = false)
public abstract class EditListDatabase extends RoomDatabase {

    // Volatile so a thread that sees a non-null instance also sees it fully built.
    private static volatile EditListDatabase instance;

    public abstract EditListDao editListDao();

    public static EditListDatabase getInstance(Context context) {
        if (instance == null) {
            // The second null check under the lock stops two threads that both saw null from
            // building two databases.
            synchronized (EditListDatabase.class) {
                if (instance == null) {
                    // The application context is used, so the singleton keeps no activity alive.
                    // Database access is not opened here; build only prepares it.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            EditListDatabase.class, "edit_list.db").build();
                }
            }
        }
        return instance;
    }
}
