/*
 * Declares the queries on the movie table: batch insert, delete and update by entity, a full wipe,
 * paged, ordered and random selections, and a name-prefix search. Every read returns LiveData, so
 * results refresh when the table changes. In the search, the word plus '%' forms a LIKE pattern,
 * so % or _ inside the word also act as wildcards.
 */
package com.lanvemex.flodfgg.data.movieRoom;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvemex.flodfgg.bean.MovieDataEntity;

import java.util.List;

/**
 * Access to the `movie` table. Room's generated form is MovieDataDao_Impl.
 */
@Dao
public interface MovieDataDao {

    /**
     * A row with a matching id is replaced; the batch runs as one unit.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MovieDataEntity... movieDataEntities);

    /**
     * Rows are matched by primary key; entities with no matching row are ignored.
     */
    @Delete
    void delete(MovieDataEntity... movieDataEntities);

    /**
     * Rewrites every column of the rows whose id matches; other rows stay unchanged.
     */
    @Update
    void update(MovieDataEntity... movieDataEntities);

    @Query("DELETE FROM movie")
    void deleteAllImages();

    /**
     * currentPage is used directly as the number of rows skipped: pageSize 10 with currentPage 20
     * returns rows 21 to 30. With no ORDER BY, SQLite picks the row order.
     */
    @Query("SELECT * FROM movie LIMIT :pageSize OFFSET :currentPage")
    LiveData<List<MovieDataEntity>> getEntitiesByPage(int pageSize, int currentPage);

    /**
     * Runs the same SQL as getEntitiesByPage, with the same arguments.
     */
    @Query("SELECT * FROM movie LIMIT :pageSize OFFSET :currentPage")
    LiveData<List<MovieDataEntity>> getEntitiesByPageMore(int pageSize, int currentPage);

    /**
     * Highest id first, so the most recently inserted rows come first.
     */
    @Query("SELECT * FROM movie ORDER BY id DESC")
    LiveData<List<MovieDataEntity>> getAllLive();

    /**
     * A fresh random 3 is drawn each time the query reruns, including after any write to movie.
     */
    @Query("SELECT * FROM movie ORDER BY RANDOM() LIMIT 3")
    LiveData<List<MovieDataEntity>> getRandomForBanner2Entities();

    // 轮播图
    @Query("SELECT * FROM movie ORDER BY RANDOM() LIMIT 3")
    LiveData<List<MovieDataEntity>> getRandomForBannerEntities();

    // 首页推荐
    @Query("SELECT * FROM movie ORDER BY RANDOM() LIMIT 21")
    LiveData<List<MovieDataEntity>> getRandomForRecommended1Entities();

    // 分享页推荐
    @Query("SELECT * FROM movie ORDER BY RANDOM() LIMIT 12")
    LiveData<List<MovieDataEntity>> getRandomForRecommended2Entities();

    // 名称前缀搜索
    @Query("SELECT * FROM movie WHERE name LIKE :word || '%' LIMIT 10")
    LiveData<List<MovieDataEntity>> getSearchEntities(String word);
}
