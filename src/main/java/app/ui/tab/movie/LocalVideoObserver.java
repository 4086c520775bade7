package app.ui.tab.movie;

import androidx.lifecycle.Observer;

import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.LocalVideoFragment;

import java.util.List;

// Pushes each new video list into the fragment's adapter.
public final class LocalVideoObserver implements Observer {
    public final LocalVideoFragment fragment;

    public LocalVideoObserver(LocalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Unchecked cast: the observed value must be a List, and setList replaces the adapter's
        // whole contents.
        List itemList = (List) o;
        fragment.adapter.setList(itemList);
    }
}
