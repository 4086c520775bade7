package app.ui.tab.movie;

import androidx.lifecycle.Observer;

import com.lanvemex.flodfgg.bean.MovieDataEntity;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.LocalVideoFragment;

import java.util.List;

// Pushes each new recommended movie list into the fragment's adapter.
public final class LocalVideoObserver implements Observer<List<MovieDataEntity>> {
    public final LocalVideoFragment fragment;

    public LocalVideoObserver(LocalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<MovieDataEntity> itemList) {
        // setList replaces the adapter's whole contents.
        fragment.adapter.setList(itemList);
    }
}
