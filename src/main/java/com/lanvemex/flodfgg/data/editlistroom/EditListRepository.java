/*
 * Reads and writes the edit tab's drafts through the single EditListDatabase. Inserts go to one
 * background thread, so callers never block, and reads come back as LiveData that refreshes when
 * the table changes.
 */
package com.lanvemex.flodfgg.data.editlistroom;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.lanvemex.flodfgg.bean.EditVideoEventBean;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Drafts of the edit tab, kept in the EditVideoEventBean table.
 */
public class EditListRepository {

    // Room forbids writes on the main thread, where the edit tab calls insertListEntities.
    private static final ExecutorService WRITE_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Comes from the process-wide EditListDatabase instance, so every repository shares one
     * connection and one invalidation tracker.
     */
    private final EditListDao editListDao;

    public EditListRepository(Application application) {
        editListDao = EditListDatabase.getInstance(application).editListDao();
    }

    public void insertListEntities(EditVideoEventBean... editVideoEventBeans) {
        // Returns at once. Queued inserts run one after another, in the order they were submitted,
        // and a failure surfaces only on the executor thread.
        WRITE_EXECUTOR.execute(() -> editListDao.insertListEntities(editVideoEventBeans));
    }

    // Every draft, newest first.
    public LiveData<List<EditVideoEventBean>> getAllListLive() {
        return editListDao.getAllLive();
    }
}
