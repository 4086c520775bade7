// Stand-in for BRVAH 3.x's full-page check (linear lists), written for this project.
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Allows the next load again once a linear list no longer fits completely on screen. */
public class LinearFullPageCheck implements Runnable {

    private final BaseLoadMoreModule module;
    private final LinearLayoutManager layoutManager;

    public LinearFullPageCheck(BaseLoadMoreModule module, RecyclerView.LayoutManager layoutManager) {
        this.module = module;
        this.layoutManager = (LinearLayoutManager) layoutManager;
    }

    @Override
    public void run() {
        int count = module.baseQuickAdapter.getItemCount();
        if (count == 0) {
            return;
        }
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        // full page: some row is off screen
        if (first != 0 || last + 1 != count) {
            module.nextLoadEnable = true;
        }
    }
}
