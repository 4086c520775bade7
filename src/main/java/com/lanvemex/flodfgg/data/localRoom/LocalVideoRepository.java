/*
 * Saves and lists picked local videos through the single LocalVideoDatabase. Writes run on the
 * calling thread unless that thread is the main thread, in which case they go to one background
 * thread; reads are LiveData that update after each write.
 */
package com.lanvemex.flodfgg.data.localRoom;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lanvemex.flodfgg.bean.LocalVideoEntity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picked local videos, kept in the LocalVideoEntity table.
 */
public class LocalVideoRepository {

    // Writes requested from the main thread run here, one after another.
    private static final ExecutorService WRITE_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Shared by all calls; it comes from the process-wide database instance.
     */
    private final LocalVideoDao localVideoDao;

    public LocalVideoRepository(Application application) {
        localVideoDao = LocalVideoDatabase.getInstance(application).localVideoDao();
    }

    /**
     * Inserts the entities. On a worker thread (InsertLocalVideosTask) this returns after the
     * write; on the main thread the write is queued instead, since Room forbids it there.
     */
    public void insertLocalVideoEntities(LocalVideoEntity... localVideoEntities) {
        // Comparing loopers decides the thread: only the main thread has the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The main-thread call returns before the write happens, and queued writes run one at
            // a time in submit order.
            WRITE_EXECUTOR.execute(() -> localVideoDao.insertLocalVideoEntities(localVideoEntities));
        } else {
            // Blocks the worker thread until the transaction commits, and an exception reaches the
            // caller.
            localVideoDao.insertLocalVideoEntities(localVideoEntities);
        }
    }

    // Every saved local video, newest first, for the local-video grid.
    public LiveData<List<LocalVideoEntity>> getAllLocalVideoEntities() {
        return localVideoDao.getAllLive();
    }
}
