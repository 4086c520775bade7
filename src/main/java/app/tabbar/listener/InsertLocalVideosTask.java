package app.tabbar.listener;

import com.lanvemex.flodfgg.bean.LocalVideoEntity;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Inserts one entity per picked media item. Each item goes in its own single-element call.
 */
public final class InsertLocalVideosTask implements Runnable {

    public final LocalMediaResultCallback callback;
    public final ArrayList list;

    public InsertLocalVideosTask(LocalMediaResultCallback callback, ArrayList list) {
        this.callback = callback;
        this.list = list;
    }

    @Override
    public final void run() {
        LocalMediaResultCallback callback = this.callback;
        ArrayList list = this.list;
        Objects.requireNonNull(callback);
        // An exception from one insert stops the loop, so the remaining items are not inserted.
        for (LocalMedia localMedia : (ArrayList<LocalMedia>) list) {
            TabFragmentViewModel viewModel = callback.viewModel;
            LocalVideoEntity[] entities = {new LocalVideoEntity(localMedia)};
            viewModel.localVideoRepository.insertLocalVideoEntities(entities);
        }
    }
}
