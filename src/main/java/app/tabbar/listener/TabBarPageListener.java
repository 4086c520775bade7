/*
 * Bottom tab listener that shows the page for a newly selected tab index; the previous index is
 * ignored, and reselecting the current tab does nothing.
 */
package app.tabbar.listener;

import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBarFragment;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class TabBarPageListener implements OnTabItemSelectedListener {

    public final TabBarFragment fragment;

    public TabBarPageListener(TabBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index, int old) {
        this.fragment.showTab(index);
    }

    @Override
    public void onRepeat(int index) {
    }
}
