// Stand-in for BRVAH 3.x's load-more module, written for this project.
package e.e.a.a.a.s;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Load-more state of one adapter. When the last row is bound while loading is enabled, allowed and
 * idle, the status turns Loading and b runs.
 */
public class f_2 {

    // the adapter this module belongs to
    public final BaseQuickAdapter<?> a;
    // load-more callback; run when the end of the list is reached
    public Runnable b;
    // whether the next load may start; cleared while the list does not fill the page
    public boolean c = true;
    // current status
    public e.e.a.a.a.r.b_2 d = e.e.a.a.a.r.b_2.Complete;
    // true: load more even when the list does not fill the page
    public boolean g_3;

    private boolean enabled;

    public f_2(BaseQuickAdapter<?> adapter) {
        this.a = adapter;
    }

    /** Turns load-more on or off. */
    public void f(boolean enable) {
        enabled = enable;
    }

    /** Called for each bound row; starts a load when the last row shows. */
    public void autoLoadMore(int position) {
        if (!enabled || b == null || !c || d != e.e.a.a.a.r.b_2.Complete) {
            return;
        }
        if (position < a.getItemCount() - 1) {
            return;
        }
        d = e.e.a.a.a.r.b_2.Loading;
        RecyclerView recyclerView = a.m;
        if (recyclerView != null) {
            // not during the bind pass
            recyclerView.post(b);
        } else {
            b.run();
        }
    }

    /**
     * Blocks the next load until a check 50 ms later finds the list fills the page. Skipped when
     * g_3 is set or the layout manager is neither linear nor staggered.
     */
    public void checkDisableLoadMoreIfNotFullPage() {
        if (g_3) {
            return;
        }
        c = false;
        RecyclerView recyclerView = a.m;
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.postDelayed(new c_2(this, layoutManager), 50L);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            recyclerView.postDelayed(new b_2(layoutManager, this), 50L);
        }
    }
}
