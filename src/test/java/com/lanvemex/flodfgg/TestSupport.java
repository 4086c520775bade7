/*
 * Shared steps for the Robolectric tests: resetting the static ad state, creating the tab activity
 * and waiting for its home list, finding tab fragments and the page shown in the nav host, and
 * tapping the bottom tab bar. Every wait on data loaded in the background goes through waitFor,
 * which advances the main looper in 100 ms steps against a 15 s wall-clock limit. Tests call
 * resetAds and set AdConfig before openTabs, because the activity is created inside that call.
 */
package com.lanvemex.flodfgg;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.lanvemex.flodfgg.ui.tab_bar.activity.TabBarActivity;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBarFragment;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.LocalVideoFragment;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdManager;
import util.AppUtils;

/** Shared steps of the tests. */
final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper, 100 ms of app time at a step, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // The limit is wall time, not looper time, so a condition that never holds fails after 15
        // s however much app time has passed.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives background threads, which idling the looper doesn't
                // run, time to make progress between steps.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The ad state a new process starts with; the classes keep it in statics. */
    static void resetAds() {
        AdConfig.adDisabled = false;
        AdConfig.adMode = 1;
        // Cleared so that no manager built in an earlier test carries into the next one.
        AdManager.instance = null;
        AppUtils.sdkInitialized = false;
    }

    /** Records consent, as a user who agreed on an earlier launch has. */
    static void agreedBefore() {
        // commit, unlike apply, has written the flag by the time it returns, so a launch right
        // after sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("PrivacyDialogTip", Context.MODE_PRIVATE)
                .edit().putBoolean("first", false).commit();
    }

    /**
     * Writes json to a temp file that is deleted when the JVM exits, and returns that file.
     */
    static File configFile(String json) throws IOException {
        File file = File.createTempFile("ad_config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Opens the tabs as the launcher does, once home has its 21 movies. */
    static TabBarActivity openTabs() {
        TabBarActivity activity = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        // Ready means the home tab exists, has its child list fragment, and that list's adapter
        // holds all 21 seeded rows.
        waitFor(() -> {
            Fragment home = tab(activity, 0);
            return home != null && !home.getChildFragmentManager().getFragments().isEmpty()
                    && ((LocalVideoFragment) home.getChildFragmentManager().getFragments().get(0)).adapter.data.size() == 21;
        });
        return activity;
    }

    static Fragment tab(FragmentActivity activity, int index) {
        // Tabs are found by their index as a string tag, so tab 0 is "0". The result is null while
        // that tab isn't created yet, which openTabs checks.
        return activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
    }

    static void tapTab(FragmentActivity activity, int index) {
        // The bar's first child holds the item views in tab order, so index picks the item to
        // click.
        PageNavigationView bar = ((TabBarFragment) shown(activity, R.id.tab_bar_nav_host_fragment)).binding.pagerBottomTab;
        ((CustomItemLayout) bar.getChildAt(0)).items.get(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int destination(FragmentActivity activity, int hostId) {
        // Id of the destination currently on top of the host's back stack.
        return Navigation.findNavController(activity, hostId).getCurrentDestination().getId();
    }

    static Fragment shown(FragmentActivity activity, int hostId) {
        // The nav host's primary navigation fragment is the page currently shown in it.
        return activity.getSupportFragmentManager().findFragmentById(hostId)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
