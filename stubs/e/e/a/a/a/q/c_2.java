// Stand-in for BRVAH 3.x's item click listener, written for this project.
package e.e.a.a.a.q;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Called when a row is tapped; position indexes the adapter's data list. */
public interface c_2 {
    void a(BaseQuickAdapter<?> adapter, View view, int position);
}
