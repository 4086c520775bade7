/*
 * Background job that stores each picked media item as a local video record, using the view model
 * held by the originating callback.
 */
package app.tabbar.listener;

import com.lanvemex.flodfgg.bean.LocalVideoEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class InsertLocalVideosTask implements Runnable {

    public final LocalMediaResultCallback callback;
    public final ArrayList<LocalMedia> list;

    public InsertLocalVideosTask(LocalMediaResultCallback callback, ArrayList<LocalMedia> list) {
        this.callback = callback;
        this.list = list;
    }

    @Override
    public final void run() {
        for (LocalMedia localMedia : list) {
            // Each item gets its own one-element array and insert call, and an empty list makes no
            // inserts.
            LocalVideoEntity[] entities = {new LocalVideoEntity(localMedia)};
            callback.viewModel.localVideoRepository.insertLocalVideoEntities(entities);
        }
    }
}
