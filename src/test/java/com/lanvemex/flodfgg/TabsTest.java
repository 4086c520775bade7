/*
 * Runs the tab bar activity under Robolectric over the movie table seeded for tests. It checks tab
 * switching, the home banner with ads on, the loading dialog and ViewModelFactory, opening movies
 * from home rows, banner pages, search and the share tab, and adding a local video. Each test
 * calls open() itself after setUp, so a test can change AdConfig first, as the banner test does.
 * Lists are laid out by hand before rows are tapped. waitFor drives the looper until data loaded
 * in the background reaches the expected count.
 */
package com.lanvemex.flodfgg;

import static com.lanvemex.flodfgg.TestSupport.destination;
import static com.lanvemex.flodfgg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.bean.MovieDataEntity;
import com.lanvemex.flodfgg.ui.movieinfo.MovieInfo2Fragment;
import com.lanvemex.flodfgg.ui.movieinfo.MovieInfoFragment;
import com.lanvemex.flodfgg.ui.search.SearchFragment;
import com.lanvemex.flodfgg.ui.tab_bar.activity.TabBarActivity;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar1Fragment;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar4Fragment;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar5Fragment;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBarFragment;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.LocalVideoFragment;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.RecommendedMovieFragment;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdManager;
import app.ads.sdk.BannerAdListener;
import vvv.mvvm.mvvmsmart.base.BaseViewModelMVVM;
import vvv.mvvm.mvvmsmart.base.ViewModelFactory;

/** The tab bar and the movie screens, over the seeded movie table. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private static final int HOST = R.id.tab_bar_nav_host_fragment;
    private TabBarActivity activity;

    @Before
    public void setUp() {
        TestSupport.resetAds();
        // Ads off by default; set after resetAds, which turns them on, and before open(), so a
        // test can turn them back on.
        AdConfig.adDisabled = true;
    }

    /**
     * Kept out of setUp so a test can change the static ad config before the activity is created.
     */
    private void open() {
        activity = TestSupport.openTabs();
    }

    private Fragment tab(int index) {
        return TestSupport.tab(activity, index);
    }

    /**
     * The home tab holds the local video list as its first child fragment.
     */
    private LocalVideoFragment localVideos() {
        return (LocalVideoFragment) tab(0).getChildFragmentManager().getFragments().get(0);
    }

    private void tapTab(int index) {
        TestSupport.tapTab(activity, index);
    }

    /**
     * Measures the list 720 px wide and up to 4000 px high and lays it out, so view holders exist
     * for the rows. A row outside that height gives null from findViewHolderForAdapterPosition,
     * and the click then throws.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTabsOpenOnHomeAndTheBarSwitchesThem() {
        open();
        assertEquals(R.id.tabBarFragment, destination(activity, HOST));
        // Home, tab 0, is the visible tab at start.
        assertFalse(tab(0).isHidden());

        tapTab(4);

        assertTrue(tab(4) instanceof TabBar4Fragment);
        assertFalse(tab(4).isHidden());
        // Switching hides the old tab rather than removing it, so both stay findable by tag.
        assertTrue(tab(0).isHidden());

        // Back on the tab bar finishes the activity instead of popping a page.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAdsOnTheBannerStartsWithAnAdAndTheBottomBannerShows() {
        AdConfig.adDisabled = false;
        open();
        TabBar1Fragment home = (TabBar1Fragment) tab(0);
        // With ads on, the banner list holds 4 entries, one more than the 3 seen with ads off in
        // aHomeRowAndABannerPageOpenTheirMovie, and index 0 has type 1.
        waitFor(() -> home.movieDataList.size() == 4);
        TabBarFragment bar = (TabBarFragment) TestSupport.shown(activity, HOST);

        assertEquals(1, home.movieDataList.get(0).getType());
        waitFor(() -> bar.binding.bannerView.getChildCount() > 0);
        View shown = bar.binding.bannerView.getChildAt(0);
        // A new BannerAdListener fed an empty ad list must leave the current banner child in
        // place.
        new BannerAdListener(AdManager.getInstance(), bar.binding.bannerView).onNativeExpressAdLoad(new ArrayList<>());
        assertEquals(shown, bar.binding.bannerView.getChildAt(0));
    }

    /**
     * A ViewModel declared in the test, to check that the factory also hands the application to a
     * class outside the app's own base ViewModel.
     */
    public static class NestedViewModel extends BaseViewModelMVVM {
        public NestedViewModel(Application application) {
            super(application);
        }
    }

    @Test
    public void aSecondLoadingDialogReplacesTheFirstAndTheFactoryHandsOnTheApplication() {
        open();
        tapTab(3);
        TabBar5Fragment edit = (TabBar5Fragment) tab(3);
        // Two showLoading calls and one dismissLoading leave no dialog showing, so the second call
        // must replace the first rather than stack another.
        edit.showLoading("a");
        edit.showLoading("b");
        edit.dismissLoading();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // The no-argument factory still gives each ViewModel it creates the activity's
        // application.
        assertEquals(activity.getApplication(), new ViewModelFactory().create(BaseViewModel.class).getApplication());
        assertEquals(activity.getApplication(), new ViewModelFactory().create(NestedViewModel.class).getApplication());
    }

    @Test
    public void aHomeRowAndABannerPageOpenTheirMovie() {
        open();
        LocalVideoFragment list = localVideos();
        // Taken before the tap, so the info page can be checked against this row's name.
        MovieDataEntity movie = (MovieDataEntity) list.adapter.data.get(2);

        tapRow(list.binding.recyclerView, 2);

        assertEquals(R.id.movieInfoFragment, destination(activity, HOST));
        MovieInfoFragment info = (MovieInfoFragment) TestSupport.shown(activity, HOST);
        assertTrue(info.binding.fmMovieInfoTx.getText().toString().contains(movie.getName()));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        TabBar1Fragment home = (TabBar1Fragment) tab(0);
        // Without ads the banner holds 3 movies. Page 1 is clicked through a new listener given a
        // null view and only the position.
        waitFor(() -> home.movieDataList.size() == 3);
        new app.tabbar.listener.TabBar1BannerListener(home).onPageClick(null, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.movieDataList.get(1).getName(), ((MovieInfoFragment) TestSupport.shown(activity, HOST)).movie.getName());
    }

    @Test
    public void searchListsMoviesStartingWithTheTextOrTheEmptyView() {
        open();
        TabBar1Fragment home = (TabBar1Fragment) tab(0);
        home.binding.ivSearchTxt.setText("星");
        // The search runs on the editor's search action, which is fired here by hand.
        home.binding.ivSearchTxt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = (SearchFragment) TestSupport.shown(activity, HOST);
        // Three seeded names start with the searched text; the loop checks each row's prefix.
        waitFor(() -> search.movieAdapter.data.size() == 3);
        for (Object movie : search.movieAdapter.data) {
            assertTrue(((MovieDataEntity) movie).getName().startsWith("星"));
        }
        assertEquals(View.GONE, search.binding.emptyView.getVisibility());

        tapRow(search.binding.recyclerView, 0);
        assertEquals(R.id.movieInfoFragment, destination(activity, HOST));

        // Two backs leave the movie page and then the search page, back to home before the second
        // search.
        activity.onBackPressed();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        home.binding.ivSearchTxt.setText("无此影片");
        home.binding.ivSearchTxt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment none = (SearchFragment) TestSupport.shown(activity, HOST);
        // Results come in the background, so the test waits for the empty view; an empty adapter
        // alone would also hold before loading ends.
        waitFor(() -> none.binding.emptyView.getVisibility() == View.VISIBLE);
        assertTrue(none.movieAdapter.data.isEmpty());
    }

    @Test
    public void theShareTabOpensAMovieWithItsVideoAndSharesOne() {
        open();
        tapTab(1);
        // The share tab adds its list fragment after it is shown, so the test waits for that
        // before waiting for its 12 rows.
        waitFor(() -> !tab(1).getChildFragmentManager().getFragments().isEmpty());
        RecommendedMovieFragment share = (RecommendedMovieFragment) tab(1).getChildFragmentManager().getFragments().get(0);
        waitFor(() -> share.adapter.data.size() == 12);
        MovieDataEntity movie = (MovieDataEntity) share.adapter.data.get(0);

        RecyclerView rows = share.binding.recyclerView1;
        tapRow(rows, 0);
        // The share button sits in the same row view the tap just used, so the row stays laid out.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.app_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MovieInfo2Fragment info = (MovieInfo2Fragment) TestSupport.shown(activity, HOST);
        // The player holds the tapped movie's own video URL.
        assertEquals(movie.getVideoUrl(), info.binding.jzVideo.jzDataSource.getCurrentUrl().toString());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing starts a chooser, and the intent it wraps carries text that begins with the
        // movie name.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(movie.getName()));
    }

    @Test
    public void anAddedLocalVideoShowsInTheGridAndATapPreviewsIt() {
        open();
        LocalVideoFragment home = localVideos();
        // The new local grid has no videos, so its empty view shows.
        assertEquals(View.VISIBLE, home.binding.emptyView.getVisibility());

        home.binding.idAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PictureSelector") != null);
        LocalMedia picked = new LocalMedia();
        picked.setPath("/sdcard/Movies/a.mp4");
        picked.setFileName("a.mp4");
        // The picker's result callback is called directly with one file, standing in for a choice
        // made in the picker.
        new app.tabbar.listener.LocalMediaResultCallback(home.viewModel).onResult(new java.util.ArrayList<>(List.of(picked)));
        waitFor(() -> home.localVideoAdapter.data.size() == 1);
        assertEquals(View.GONE, home.binding.emptyView.getVisibility());

        tapRow(home.binding.recyclerViewLocal, 0);
        // Tapping the added video opens a preview fragment tagged PicturePreview on the activity's
        // fragment manager.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PicturePreview") != null);
    }
}
