/*
 * Receives the media chosen in the picture selector and saves them as local video records off the
 * main thread; cancelling does nothing.
 */
package app.tabbar.listener;

import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalMediaResultCallback implements OnResultCallbackListener<LocalMedia> {

    public final TabFragmentViewModel viewModel;

    public LocalMediaResultCallback(TabFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {// 根据结果添加数据库
        // A fresh single-thread executor is created for each result; shutdown lets the already
        // queued insert task finish and then releases the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new InsertLocalVideosTask(this, result));
        executorService.shutdown();
    }

    @Override
    public void onCancel() {
    }
}
