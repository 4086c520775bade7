package app.tabbar.listener;

import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBarFragment;

public class TabBarPageListener implements i.a.a.e.a {

    public final TabBarFragment fragment;

    public TabBarPageListener(TabBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int state, int prevPosition) {
        int default_tab = TabBarFragment.DEFAULT_TAB;
        this.fragment.showTab(state);
    }

    @Override
    public void b(int position) {
    }
}
