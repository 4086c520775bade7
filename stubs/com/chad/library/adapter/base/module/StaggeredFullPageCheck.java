// Stand-in for BRVAH 3.x's full-page check (staggered grids), written for this project.
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Allows the next load again once a staggered grid no longer fits completely on screen. */
public class StaggeredFullPageCheck implements Runnable {

    private final StaggeredGridLayoutManager layoutManager;
    private final BaseLoadMoreModule module;

    public StaggeredFullPageCheck(RecyclerView.LayoutManager layoutManager, BaseLoadMoreModule module) {
        this.layoutManager = (StaggeredGridLayoutManager) layoutManager;
        this.module = module;
    }

    @Override
    public void run() {
        int count = module.baseQuickAdapter.getItemCount();
        if (count == 0) {
            return;
        }
        int[] positions = new int[layoutManager.getSpanCount()];
        layoutManager.findLastCompletelyVisibleItemPositions(positions);
        int last = -1;
        for (int position : positions) {
            last = Math.max(last, position);
        }
        if (last + 1 != count) {
            module.nextLoadEnable = true;
        }
    }
}
