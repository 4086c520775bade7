/*
 * Declares the Room queries for the drafts table; the generated implementation runs them against
 * the database.
 */
package com.lanvemex.flodfgg.data.editlistroom;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanvemex.flodfgg.bean.EditVideoEventBean;

import java.util.List;

/**
 * Access to the EditVideoEventBean (drafts) table. Room's generated form is EditListDao_Impl.
 */
@Dao
public interface EditListDao {

    /**
     * With REPLACE, a bean whose id already exists overwrites that row, while an id of 0 inserts a
     * new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListEntities(EditVideoEventBean... editVideoEventBeans);

    // Newest first.
    @Query("SELECT * FROM EditVideoEventBean ORDER BY id DESC")
    LiveData<List<EditVideoEventBean>> getAllLive();
}
