/*
 * Drives the launch screen under Robolectric, with a local config server on port 8089 or with none
 * running. Each test checks which screen opens next, whether a splash ad appears and what ad state
 * the answer leaves in AdConfig. Every test starts from reset ad state, and tearDown stops any
 * server a test started. The tests poll with waitFor because the fetch and the ad SDK answer
 * arrive asynchronously.
 */
package com.lanvemex.flodfgg;

import static com.lanvemex.flodfgg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.lanvemex.flodfgg.ui.launcher.LauncherActivity;
import com.lanvemex.flodfgg.ui.launcher.LauncherAdFragment;
import com.lanvemex.flodfgg.ui.tab_bar.activity.TabBarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

import app.ads.sdk.AdConfig;
import app.launcher.ad.AdSdkInitCallback;
import backend.ConfigServer;

/** The ad configuration fetched from the backend stand-in, the ad SDK's splash, then the tabs. */
@RunWith(RobolectricTestRunner.class)
public class AdLaunchTest {
    /**
     * A successful answer with closeAd 0 and adMode "2" inside obj; other tests derive their
     * answers from it by string replacement.
     */
    private static final String ADS_ON = "{\"code\":200,\"msg\":\"ok\",\"closeAd\":0,\"vacation\":1,"
            + "\"obj\":{\"status\":\"1\",\"huawei\":\"1.0\",\"adMode\":\"2\"}}";
    private ConfigServer server;
    private LauncherActivity activity;

    @Before
    public void setUp() {
        // AdConfig is static, so values left by an earlier test are cleared first.
        TestSupport.resetAds();
        TestSupport.agreedBefore();
    }

    @After
    public void tearDown() {
        // Only tests that called serve have a server to stop.
        if (server != null) {
            server.stop();
        }
    }

    private void serve(String json) throws Exception {
        server = new ConfigServer(8089, TestSupport.configFile(json)).start();
    }

    private Intent launchUntilTheTabsStart() {
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Peeking leaves the intent in place so the next line can take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private FrameLayout splashContainer() {
        return ((LauncherAdFragment) TestSupport.shown(activity, R.id.activity_launcher_nav_host_fragment)).binding.splashContainer;
    }

    @Test
    public void withAdsOnTheSplashShowsThenTheTabsOpen() throws Exception {
        serve(ADS_ON);
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A child in the splash container means the ad view was added.
        waitFor(() -> splashContainer().getChildCount() > 0);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(TabBarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The server saw exactly one request, and it carried the app's package name.
        assertEquals(Collections.singletonList("com.lanvemex.flodfgg"), server.packageNames);
        assertFalse(AdConfig.adDisabled);
        // The obj value "2" became the ad mode.
        assertEquals(2, AdConfig.adMode);
    }

    @Test
    public void withAdsClosedTheTabsOpenWithoutASplash() throws Exception {
        // The same answer with closeAd switched to 1.
        serve(ADS_ON.replace("\"closeAd\":0", "\"closeAd\":1"));
        Intent next = launchUntilTheTabsStart();

        assertEquals(TabBarActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AdConfig.adDisabled);
        // With ads closed, the splash container stays empty.
        assertEquals(0, splashContainer().getChildCount());
    }

    @Test
    public void anAdSdkAnswerAfterTheUserLeftTheLaunchScreenOpensNothing() {
        ActivityController<LauncherActivity> launch = Robolectric.buildActivity(LauncherActivity.class).setup();
        activity = launch.get();
        LauncherAdFragment fragment = (LauncherAdFragment) TestSupport.shown(activity, R.id.activity_launcher_nav_host_fragment);
        // The screen is gone before either SDK callback arrives; no server runs in this test.
        launch.pause().stop().destroy();

        // Both outcomes are delivered late, and neither may start an activity.
        new AdSdkInitCallback(fragment).success();
        new AdSdkInitCallback(fragment).fail(4000, "failed");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backDuringTheWaitWithoutTheBackendStartsItAgainAndTheTabsOpenOnce() {
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        LauncherAdFragment first = (LauncherAdFragment) TestSupport.shown(activity, R.id.activity_launcher_nav_host_fragment);
        // Waits until the ViewModel has decided to navigate, then presses back during that wait.
        waitFor(() -> first.viewModel.navigateEvent.getValue() != null);
        activity.onBackPressed();

        // getNextStartedActivity takes the intent as the lambda checks it, so this consumes the
        // one start.
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null);
        // Two more seconds of main-looper time let any second, delayed navigation fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutTheBackendTheTabsOpenAfterOneSecond() {
        // Measured from before launch, so the gap covers the whole path to the tabs; the test
        // expects at least 1000 ms.
        long start = SystemClock.uptimeMillis();
        Intent next = launchUntilTheTabsStart();

        assertEquals(TabBarActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SystemClock.uptimeMillis() - start >= 1000);
    }
}
