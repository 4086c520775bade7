// Stand-in for BRVAH 3.x's item-child click listener, written for this project.
package e.e.a.a.a.q;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Called when a child view registered in the adapter's n is tapped.
 */
public interface a {
    void a(BaseQuickAdapter adapter, View view, int position);
}
