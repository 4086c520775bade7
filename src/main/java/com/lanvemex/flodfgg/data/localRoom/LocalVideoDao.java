/*
 * Declares the LocalVideoEntity queries: a batch insert that overwrites rows on a key clash, and
 * an observable list of every row.
 */
package com.lanvemex.flodfgg.data.localRoom;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanvemex.flodfgg.bean.LocalVideoEntity;

import java.util.List;

/**
 * Access to the LocalVideoEntity table. Room's generated form is LocalVideoDao_Impl.
 */
@Dao
public interface LocalVideoDao {

    /**
     * REPLACE deletes an existing row with the same id and inserts the new one; an id of 0 gets a
     * fresh key instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLocalVideoEntities(LocalVideoEntity... localVideoEntities);

    // Newest first.
    @Query("SELECT * FROM LocalVideoEntity ORDER BY id DESC")
    LiveData<List<LocalVideoEntity>> getAllLive();
}
